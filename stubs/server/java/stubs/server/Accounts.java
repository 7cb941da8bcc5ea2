// Stand-in for the app's API server (stubs/server); what this part does is said above the class.
package stubs.server;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import static stubs.server.ApiServer.APP;
import static stubs.server.Store.isMobile;
import static stubs.server.Store.map;
import static stubs.server.Store.require;

/**
 * Stand-in for the app's API server (stubs/): accounts. SMS codes (the SMS service's stand-in
 * prints each code to this server's log), register, log in, forgotten and changed password,
 * changed phone, nickname and avatar, the real-name steps, the member upgrade, user look-up and
 * feedback.
 * The Face++ OCR answers (ocrbankcard, ocridcard) and the liveness steps (getBiztoken,
 * insertInVivoDetect) are plain stand-ins: OCR answers the sample identity of the seed file
 * whatever the image, and the liveness check passes whatever result the app reports.
 */
final class Accounts {

    private static final long SMS_SECONDS = 300;
    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void register(ApiServer s) {
        s.on(APP + "/member/login/loginin", false, this::login);
        s.on(APP + "/member/signup/sendSmsCode", false, r -> {
            require(isMobile(r.s("mobile")), "请输入正确的手机号");
            require(store.userByMobile(r.s("mobile")) == null, "该手机号已注册");
            return sendCode(r, r.s("mobile"), "signup");
        });
        s.on(APP + "/member/signup/register", false, this::signup);
        s.on(APP + "/member/forget/sendSmsCode", false, r -> {
            require(store.userByMobile(r.s("mobile")) != null, "该手机号未注册");
            return sendCode(r, r.s("mobile"), "forget");
        });
        s.on(APP + "/member/forget/reset", false, r -> {
            Store.User user = store.userByMobile(r.s("mobile"));
            require(user != null, "该手机号未注册");
            checkPassword(r.s("password"));
            useCode(r, user.mobile, "forget");
            user.password = r.s("password");
            user.tokens.clear();
            r.msg = "密码重置成功";
            return null;
        });
        s.on(APP + "/member/info/sendPwdSmsCode", true, r -> sendCode(r, r.user.mobile, "pwd"));
        s.on(APP + "/member/info/updatePassword", true, r -> {
            checkPassword(r.s("password"));
            useCode(r, r.user.mobile, "pwd");
            r.user.password = r.s("password");
            r.msg = "密码修改成功";
            return null;
        });
        s.on(APP + "/member/info/sendBindSmsCode", true, r -> {
            require(isMobile(r.s("mobile")), "请输入正确的手机号");
            require(store.userByMobile(r.s("mobile")) == null, "该手机号已被绑定");
            return sendCode(r, r.s("mobile"), "bind");
        });
        s.on(APP + "/member/info/bindMobile", true, r -> {
            require(store.userByMobile(r.s("mobile")) == null, "该手机号已被绑定");
            useCode(r, r.s("mobile"), "bind");
            r.user.mobile = r.s("mobile");
            r.msg = "手机号修改成功";
            return null;
        });
        s.on(APP + "/member/account/index", true, r -> map("mobile", r.user.mobile,
                "nickname", r.user.nickname, "headimg", r.url(r.user.headimg), "is_auth", r.user.is_auth));
        s.on(APP + "/member/account/saveAvatar", true, r -> {
            require(!r.s("avatar").isEmpty(), "请选择头像");
            r.user.headimg = r.s("avatar");
            r.msg = "头像保存成功";
            return null;
        });
        s.on(APP + "/member/account/saveName", true, r -> {
            require(!r.s("name").isEmpty() && r.s("name").length() <= 20, "请输入1-20个字的昵称");
            r.user.nickname = r.s("name");
            r.msg = "昵称保存成功";
            return null;
        });
        s.on(APP + "/member/info/getSimpleInfo", true, this::simpleInfo);
        s.on(APP + "/member/Realname/IsAuth", true, r -> map("bind_credit",
                r.user.credit_cards.isEmpty() ? 0 : 1, "is_auth", r.user.is_auth));
        s.on(APP + "/member/Realname/authIdcard", true, r -> {
            identity(r);
            r.msg = "提交成功";
            return null;
        });
        s.on(APP + "/member/realname/getBiztoken", true, r -> {
            identity(r);
            r.user.biz_token = Store.randomHex(16);
            return map("BizToken", r.user.biz_token);
        });
        s.on(APP + "/member/realname/insertInVivoDetect", true, r -> {
            require(r.user.is_auth != 1, "已完成实名认证");
            require(r.user.auth_realname != null, "请先填写身份信息");
            require(!r.s("code").isEmpty(), "活体检测未通过");
            r.user.realname = r.user.auth_realname;
            r.user.idcard = r.user.auth_idcard;
            r.user.is_auth = 1;
            r.msg = "实名认证成功";
            return null;
        });
        s.on("/cardpp/v1/ocrbankcard", false, r -> {
            // The public Face++ OCR API also requires api_key and api_secret and accepts the image
            // as image_file or image_base64; this stub checks neither key, reads only image_url
            // and never looks at the image.
            if (r.s("image_url").isEmpty()) return new ApiServer.Raw(map("error_message", "MISSING_ARGUMENTS: image_url"));
            Store.Bank bank = store.bankOf(store.ocr.bankcard);
            return new ApiServer.Raw(map("request_id", Store.randomHex(8), "bank_cards", Collections.singletonList(
                    map("number", store.ocr.bankcard, "bank", bank == null ? "" : bank.bankname))));
        });
        // As with the bank-card route, this stub ignores the Face++ api_key and api_secret that
        // the public API requires; the real ID-card answer also carries more fields than these
        // three.
        s.on("/cardpp/v1/ocridcard", false, r -> {
            if (r.s("image_url").isEmpty()) return new ApiServer.Raw(map("error_message", "MISSING_ARGUMENTS: image_url"));
            return new ApiServer.Raw(map("request_id", Store.randomHex(8), "cards", Collections.singletonList(
                    map("name", store.ocr.name, "id_card_number", store.ocr.id_card_number, "side", "front"))));
        });
        s.on("/api/v1/member/upgrade", false, this::upgrade);
        s.on(APP + "/member/wallet/getUserName", true, r -> {
            Store.User other = store.userByMobile(r.s("mobile"));
            require(other != null, "该用户不存在");
            require(other != r.user, "不能转赠给自己");
            require(other.is_auth == 1, "对方未实名认证");
            return map("realname", masked(other.realname));
        });
        s.on(APP + "/member/feedback/submit", true, r -> {
            require(!r.s("content").isEmpty(), "请输入反馈内容");
            Store.Feedback f = new Store.Feedback();
            f.uid = r.user.id;
            f.type = r.s("type");
            f.content = r.s("content");
            f.imgs = r.s("imgs");
            f.time = Store.now();
            store.feedback.add(f);
            r.msg = "提交成功";
            return null;
        });
    }

    private Object login(ApiServer.Req r) throws Store.Fail {
        Store.User user = store.userByMobile(r.s("mobile"));
        require(user != null && user.password.equals(r.s("password")), "手机号或密码错误");
        String token = Store.randomHex(16);
        user.tokens.add(token);
        r.msg = "登录成功";
        return map("token", token, "uid", user.id, "mobile", user.mobile);
    }

    private Object signup(ApiServer.Req r) throws Store.Fail {
        String mobile = r.s("mobile");
        require(isMobile(mobile), "请输入正确的手机号");
        require(store.userByMobile(mobile) == null, "该手机号已注册");
        checkPassword(r.s("password"));
        require(r.s("referee").isEmpty() || store.userByMobile(r.s("referee")) != null, "推荐人不存在");
        useCode(r, mobile, "signup");
        Store.User user = new Store.User();
        user.id = store.newId();
        user.mobile = mobile;
        user.password = r.s("password");
        user.nickname = "用户" + mobile.substring(7);
        user.headimg = store.config.platform.headimg;
        user.referee = r.s("referee");
        store.users.add(user);
        r.msg = "注册成功";
        return null;
    }

    private Object simpleInfo(ApiServer.Req r) {
        Store.User u = r.user;
        int unread = 0;
        for (Store.Notice n : store.notices) if (!u.read.contains(n.id)) unread++;
        int boxes = 0;
        for (Store.Order o : store.orders) if (o.uid == u.id && o.state == 1) boxes++;
        return map("incente_gold", Store.money(u.incente_gold), "energy_gold", Store.money(u.energy_gold),
                "credit_gold", Store.money(u.credit_gold), "nickname", u.nickname, "headimg", r.url(u.headimg),
                "is_auth", u.is_auth, "level", u.level, "mobile", u.mobile, "levelName", store.levelName(u.level),
                "idcard", u.idcard, "has_unread", unread > 0 ? 1 : 0, "boxs", boxes,
                "return_wisdom", u.return_wisdom, "member_upgrade", u.member_upgrade, "realname", u.realname);
    }

    /** Level upgrade, paid from the energy balance (pay type 3) or left unpaid (WeChat 1, Alipay 2). */
    private Object upgrade(ApiServer.Req r) throws Store.Fail {
        Store.User user = store.userByToken(r.s("token"));
        if (user == null) user = r.user;
        if (user == null) throw new Store.Fail(401, "登录已失效，请重新登录");
        Store.Level target = null;
        for (Store.Level l : store.config.levels) if (String.valueOf(l.level).equals(r.s("after_lv"))) target = l;
        require(target != null && target.level > user.level, "该等级不可升级");
        require(Store.amount(r.s("amount")).compareTo(target.price) == 0, "金额有误");
        String sno = Store.sno(store.newId());
        if ("3".equals(r.s("paytype"))) {
            require(user.energy_gold.compareTo(target.price) >= 0, "能量晶余额不足");
            Store.addBalance(user, 1, target.price.negate());
            store.entry(user, 1, 2, target.price.negate(), "会员升级-" + target.name, sno);
            user.level = target.level;
            r.msg = "升级成功";
            return map("pay_type", 3, "info", null);
        }
        r.msg = "下单成功";
        return BlindBoxes.payInfo(store, r.s("paytype"), sno, target.price, target.name);
    }

    // ---------------------------------------------------------------- real name

    /** Checks and keeps the identity of the first real-name step. */
    private void identity(ApiServer.Req r) throws Store.Fail {
        require(r.user.is_auth != 1, "已完成实名认证");
        String name = r.s("realname");
        String idcard = r.s("idcard").toUpperCase();
        require(name.length() >= 2, "请输入真实姓名");
        require(validIdcard(idcard), "身份证号码有误");
        for (Store.User other : store.users) {
            require(other == r.user || other.is_auth != 1 || !other.idcard.equals(idcard), "该身份证已被认证");
        }
        r.user.auth_realname = name;
        r.user.auth_idcard = idcard;
    }

    /** 18 characters, the last one the ISO 7064 check of the first 17 digits. */
    static boolean validIdcard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** A real name with its first character hidden: 张三 -> *三. */
    static String masked(String name) {
        return name == null || name.isEmpty() ? "" : "*" + name.substring(1);
    }

    // ---------------------------------------------------------------- SMS codes

    private Object sendCode(ApiServer.Req r, String mobile, String purpose) {
        for (Iterator<Map.Entry<String, Store.SmsCode>> it = store.smsCodes.entrySet().iterator(); it.hasNext(); ) {
            Store.SmsCode old = it.next().getValue();
            if (old.expires < Store.now() || (old.mobile.equals(mobile) && old.purpose.equals(purpose))) it.remove();
        }
        Store.SmsCode code = new Store.SmsCode();
        code.mobile = mobile;
        code.purpose = purpose;
        code.code = Store.randomDigits(6);
        code.expires = Store.now() + SMS_SECONDS;
        String sign = Store.randomHex(8);
        store.smsCodes.put(sign, code);
        System.out.println("[SMS] to " + mobile + " (" + purpose + "): code " + code.code);
        ApiServer.SMS_CODES.put(mobile, code.code);
        ApiServer.lastSms = code.code;
        r.msg = "验证码已发送";
        return map("sign", sign);
    }

    /** Checks the code sent under this sign to this phone for this purpose, and uses it up. */
    private void useCode(ApiServer.Req r, String mobile, String purpose) throws Store.Fail {
        Store.SmsCode code = store.smsCodes.get(r.s("sign"));
        require(code != null && code.mobile.equals(mobile) && code.purpose.equals(purpose)
                && code.expires >= Store.now() && code.code.equals(r.s("code")), "验证码错误或已失效");
        store.smsCodes.remove(r.s("sign"));
    }

    private static void checkPassword(String password) throws Store.Fail {
        require(password.length() >= 6 && password.length() <= 20, "请输入6-20位密码");
    }
}
