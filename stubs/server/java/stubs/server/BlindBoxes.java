// Stand-in for the app's API server (stubs/server); what this part does is said above the class.
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.ApiServer.APP;
import static stubs.server.Store.isMobile;
import static stubs.server.Store.map;
import static stubs.server.Store.money;
import static stubs.server.Store.require;

/**
 * Stand-in for the app's API server (stubs/): the blind-box group buys and the shopping side.
 * Rounds (terms) open at their start, take joins until join_close seconds before their end, and
 * are unpacked from their end on. Paying an order seats the user in the first group of the round
 * with room (a new group opens when none has). Energy pay (pay type 3) debits the balance;
 * WeChat (1) and Alipay (2) orders get their pay info and stay unpaid, since nothing here pays
 * them. Unpacking hands out the box's goods in turn as a coupon, credits the box's rewards and
 * writes them to the ledger. Also coupons, shipping addresses and the region list.
 */
final class BlindBoxes {

    private final Store store;

    BlindBoxes(Store store) {
        this.store = store;
    }

    void register(ApiServer s) {
        s.on(APP + "/shop/groupon/list", true, this::rounds);
        s.on(APP + "/shop/groupon/getGroupList", true, this::groups);
        s.on(APP + "/shop/groupon/inner", true, this::inner);
        s.on(APP + "/shop/Order/confirm", true, this::confirm);
        s.on(APP + "/shop/Order/placenAOrder", true, this::place);
        s.on(APP + "/shop/groupon/unpacking", true, this::unpack);
        s.on(APP + "/shop/groupon/getBoxGoods", true, r -> {
            Store.Order order = null;
            for (Store.Order o : store.orders) {
                if (o.uid == r.user.id && String.valueOf(o.term_id).equals(r.s("term_id")) && o.state == 3) order = o;
            }
            require(order != null, "尚未拆盒");
            return boxGoods(r, order);
        });
        s.on(APP + "/member/groupon/list", true, this::myOrders);
        s.on(APP + "/member/Cardbag/myCoupon", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Coupon c : Wallet.page(coupons(r.user), r.s("page"))) {
                list.add(map("id", c.id, "state", c.state, "title", c.title, "amount", money(c.amount),
                        "expired", c.expire_at == 0 ? "长期有效" : "有效期至" + Store.day(c.expire_at), "cover", r.url(c.cover)));
            }
            return map("size", Store.PAGE_SIZE, "list", list);
        });
        s.on(APP + "/member/Cardbag/couponInner", true, r -> {
            Store.Coupon c = coupon(r);
            return map("id", c.id, "title", c.title, "amount", money(c.amount), "desc", c.desc,
                    "cover", r.url(c.cover), "state", String.valueOf(c.state));
        });
        s.on(APP + "/member/Cardbag/activateCoupon", true, r -> {
            Store.Coupon c = coupon(r);
            require(c.state == 0, "该优惠券已激活");
            require(c.expire_at == 0 || c.expire_at > Store.now(), "该优惠券已过期");
            c.state = 1;
            r.msg = "激活成功";
            return null;
        });
        s.on(APP + "/member/address/getRegionList", true, r -> map("regions", store.regions));
        s.on(APP + "/member/address/list", true, r -> {
            List<Store.Address> all = new ArrayList<>();
            for (Store.Address a : r.user.addresses) if (a.state == 1) all.add(a);
            for (int i = r.user.addresses.size() - 1; i >= 0; i--) {
                if (r.user.addresses.get(i).state != 1) all.add(r.user.addresses.get(i));
            }
            List<Object> list = new ArrayList<>();
            for (Store.Address a : Wallet.page(all, r.s("page"))) {
                list.add(map("id", a.id, "username", a.username, "mobile", a.mobile,
                        "address", names(a)[0] + names(a)[1] + names(a)[2] + a.address, "state", a.state));
            }
            return map("is_end", Wallet.isEnd(all, r.s("page")), "list", list);
        });
        s.on(APP + "/member/address/inner", true, r -> {
            Store.Address a = address(r);
            String[] names = names(a);
            return map("id", a.id, "username", a.username, "mobile", a.mobile, "address", a.address,
                    "province_code", String.valueOf(a.province_code), "city_code", String.valueOf(a.city_code),
                    "county_code", String.valueOf(a.county_code), "province_name", names[0],
                    "city_name", names[1], "county_name", names[2], "state", a.state);
        });
        s.on(APP + "/member/address/delete", true, r -> {
            r.user.addresses.remove(address(r));
            r.msg = "删除成功";
            return null;
        });
        s.on(APP + "/member/address/create", true, r -> {
            Store.Address a = new Store.Address();
            a.id = store.newId();
            fillAddress(a, r);
            r.user.addresses.add(a);
            r.msg = "添加成功";
            return null;
        });
        s.on(APP + "/member/address/update", true, r -> {
            fillAddress(address(r), r);
            r.msg = "修改成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- rounds and groups

    private Object rounds(ApiServer.Req r) {
        long now = Store.now();
        List<Object> ongoing = new ArrayList<>();
        List<Object> waiting = new ArrayList<>();
        boolean first = "1".equals(r.s("page")) || r.s("page").isEmpty();
        for (Store.Term t : store.terms) {
            if (!first || now >= t.end) continue;
            boolean started = now >= t.start;
            List<Object> subs = new ArrayList<>();
            for (int id : t.box_ids) {
                Store.Box b = store.box(id);
                subs.add(map("id", b.id, "term_id", t.id, "title", b.title, "price", money(b.price),
                        "tags", b.tags, "cover", r.url(b.cover)));
            }
            (started ? ongoing : waiting).add(map("expire", started ? t.end - now : t.start - now,
                    "term_time", t.term_time, "subs", subs));
        }
        return map("is_end", 1, "list", map("ongoing", ongoing, "waiting", waiting));
    }

    private Object groups(ApiServer.Req r) throws Store.Fail {
        Store.Term term = store.term(r.s("term_id"));
        long now = Store.now();
        boolean room = false;
        for (Store.Group g : store.groups) room |= g.term_id == term.id && g.members.size() < g.size;
        if (term.joinable(now) && !room) {
            store.openGroup(term);
        }
        List<Object> list = new ArrayList<>();
        for (Store.Group g : store.groups) {
            if (g.term_id != term.id) continue;
            Store.Member leader = g.members.isEmpty() ? store.config.platform : g.members.get(0);
            List<Object> subs = new ArrayList<>();
            boolean joined = false;
            for (Store.Member m : g.members) {
                subs.add(map("headimg", r.url(m.headimg)));
                joined |= m.uid == r.user.id;
            }
            list.add(map("id", g.id, "headimg", r.url(leader.headimg), "nickname", leader.nickname,
                    "expire_join", Math.max(0, term.joinEnd() - now), "surplus", g.size - g.members.size(),
                    "has_join", joined ? 1 : 0, "subs", subs));
        }
        return map("list", list);
    }

    private Object inner(ApiServer.Req r) throws Store.Fail {
        Store.Term term = store.term(r.s("term_id"));
        Store.Box box = store.box(term, r.s("id"));
        long now = Store.now();
        int joinNumber = 0;
        for (Store.Group g : store.groups) if (g.term_id == term.id) joinNumber += g.members.size();
        Store.Order order = paidOrder(r.user, term, box);
        long expire = Math.max(0, term.end - now);
        long expireJoin = term.joinable(now) ? term.joinEnd() - now : 0;
        List<Object> goods = new ArrayList<>();
        for (Store.Goods g : box.goods) {
            goods.add(map("title", g.title, "price", money(g.price), "cover", r.url(g.cover),
                    "duration", g.duration_days == 0 ? "" : g.duration_days + "天", "type", g.duration_days == 0 ? 1 : 2));
        }
        return map("price", money(box.price), "join_number", joinNumber,
                "notice", term.notice == null ? store.config.notice : term.notice,
                "expire", expire, "expire_join", expireJoin, "expire_join_", expire - expireJoin,
                "is_full", store.joinsFull(r.user) ? 1 : 0, "has_join", order != null ? 1 : 0,
                "has_receive", order != null && order.state == 3 ? 1 : 0, "goods_list", goods);
    }

    /** The user's paid (or unpacked) order for this box of this round. */
    private Store.Order paidOrder(Store.User user, Store.Term term, Store.Box box) {
        for (Store.Order o : store.orders) {
            if (o.uid == user.id && o.term_id == term.id && o.box_id == box.id && o.state >= 1 && o.state != 2) return o;
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    private Object confirm(ApiServer.Req r) throws Store.Fail {
        Store.Term term = store.term(r.s("period_id"));
        Store.Box box = store.box(term, r.s("box_id"));
        if (!"0".equals(r.s("oid"))) {
            unpaid(r, term, box);
        }
        return map("price", money(box.price), "energy_gold", money(r.user.energy_gold), "cover", r.url(box.cover),
                "title", box.title, "goods", box.goods_text, "pay_type", store.config.pay_type);
    }

    private Object place(ApiServer.Req r) throws Store.Fail {
        Store.Term term = store.term(r.s("period_id"));
        Store.Box box = store.box(term, r.s("box_id"));
        String paytype = r.s("paytype");
        require(store.config.pay_type.contains(paytype.matches("\\d") ? Integer.valueOf(paytype) : -1), "请选择支付方式");
        require(!r.s("consignee_people").isEmpty() && !r.s("consignee_phone").isEmpty()
                && !r.s("consignee_address").isEmpty(), "请选择地址");
        require(r.user.is_auth == 1, "请先完成实名认证");
        require(!r.user.credit_cards.isEmpty(), "请先绑定信用卡");
        joinWindow(term);
        Store.Order order;
        if ("0".equals(r.s("oid"))) {
            require(paidOrder(r.user, term, box) == null, "已拼团");
            order = null;
            for (Store.Order o : store.orders) {
                if (o.uid == r.user.id && o.term_id == term.id && o.box_id == box.id && o.state == 0) order = o;
            }
        } else {
            order = unpaid(r, term, box);
        }
        require(!store.joinsFull(r.user), "今日拼团次数已满");
        boolean energy = "3".equals(paytype);
        require(!energy || r.user.energy_gold.compareTo(box.price) >= 0, "能量晶余额不足");
        if (order == null) {
            order = new Store.Order();
            order.id = store.newId();
            order.uid = r.user.id;
            order.term_id = term.id;
            order.box_id = box.id;
            order.sno = Store.sno(order.id);
            order.price = box.price;
            order.created = Store.now();
            store.orders.add(order);
        }
        order.paytype = Integer.parseInt(paytype);
        order.consignee_people = r.s("consignee_people");
        order.consignee_phone = r.s("consignee_phone");
        order.consignee_address = r.s("consignee_address");
        if (!energy) {
            r.msg = "下单成功";
            return payInfo(store, paytype, order.sno, order.price, box.title);
        }
        Store.addBalance(r.user, 1, order.price.negate());
        Store.Entry e = store.entry(r.user, 1, 2, order.price.negate(), "拼团支付-" + box.title, order.sno);
        e.group_name = term.term_time + "场";
        e.group_type = box.title;
        order.state = 1;
        order.paid = Store.now();
        store.seat(order);
        r.msg = "支付成功";
        return map("pay_type", 3, "info", null);
    }

    /** Pay info for WeChat (1: the app SDK's request fields) or Alipay (2: the order string); nothing pays it. */
    static Map<String, Object> payInfo(Store store, String paytype, String sno, BigDecimal price, String subject) {
        String nonce = Store.randomHex(8);
        Object info;
        if ("1".equals(paytype)) {
            // A real WeChat Pay app request carries a prepayid from WeChat's unified order, the
            // merchant's partnerid and a signature over the fields; here prepayid is built from
            // the order number, and partnerid and sign are empty.
            info = map("appid", store.config.wx_app_id, "partnerid", "", "prepayid", "wx" + sno,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(Store.now()), "sign", "");
        } else {
            // A real Alipay app-pay order string carries out_trade_no, total_amount and subject
            // inside a biz_content JSON, together with charset, sign_type, timestamp, version and
            // a sign; this string has them as plain fields, adds a nonce and has no signature.
            info = "app_id=" + store.config.alipay_app_id + "&method=alipay.trade.app.pay&out_trade_no=" + sno
                    + "&total_amount=" + money(price) + "&subject=" + subject + "&nonce=" + nonce;
        }
        return map("pay_type", Integer.parseInt(paytype), "info", info);
    }

    private Store.Order unpaid(ApiServer.Req r, Store.Term term, Store.Box box) throws Store.Fail {
        for (Store.Order o : store.orders) {
            if (String.valueOf(o.id).equals(r.s("oid")) && o.uid == r.user.id) {
                require(o.term_id == term.id && o.box_id == box.id, "订单不存在");
                require(o.state == 0 || o.state == 2, "订单已支付");
                return o;
            }
        }
        throw new Store.Fail("订单不存在");
    }

    private static void joinWindow(Store.Term term) throws Store.Fail {
        long now = Store.now();
        require(now >= term.start, "拼团未开始");
        require(now < term.joinEnd(), "该团已停止参团");
    }

    /** The user's orders; type 1 unpaid, 2 waiting to unpack, 3 unpacked, anything else all of them. */
    private Object myOrders(ApiServer.Req r) {
        List<Store.Order> mine = new ArrayList<>();
        String type = r.s("type");
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Store.Order o = store.orders.get(i);
            if (o.uid != r.user.id) continue;
            if ("1".equals(type) && o.state != 0 && o.state != 2) continue;
            if ("2".equals(type) && o.state != 1 || "3".equals(type) && o.state != 3) continue;
            mine.add(o);
        }
        List<Object> list = new ArrayList<>();
        for (Store.Order o : Wallet.page(mine, r.s("page"))) {
            Store.Box b = store.box(o.box_id);
            boolean payable = (o.state == 0 || o.state == 2) && store.term(o.term_id).joinable(Store.now());
            list.add(map("id", o.id, "period_id", o.term_id, "box_id", o.box_id, "cover", r.url(b.cover),
                    "title", b.title, "amount", money(o.price), "time", Store.time(o.created), "sno", o.sno,
                    "state", o.state, "allow_pay", payable ? 1 : 0));
        }
        return map("is_end", Wallet.isEnd(mine, r.s("page")), "list", list);
    }

    // ---------------------------------------------------------------- unpacking

    private Object unpack(ApiServer.Req r) throws Store.Fail {
        Store.Term term = store.term(r.s("term_id"));
        Store.Order order = null;
        boolean opened = false;
        for (Store.Order o : store.orders) {
            if (o.uid != r.user.id || o.term_id != term.id) continue;
            if (o.state == 1 && order == null) order = o;
            opened |= o.state == 3;
        }
        require(order != null, opened ? "盲盒已拆" : "未参团");
        require(Store.now() >= term.end, "未到拆盒时间");
        Store.Box box = store.box(order.box_id);
        Store.Goods goods = box.goods.get(order.id % box.goods.size());
        Store.Coupon coupon = new Store.Coupon();
        coupon.id = store.newId();
        coupon.uid = r.user.id;
        coupon.title = goods.title;
        coupon.amount = goods.price;
        coupon.cover = goods.cover;
        coupon.desc = goods.desc;
        coupon.expire_at = goods.duration_days == 0 ? 0 : Store.now() + goods.duration_days * 86400L;
        store.coupons.add(coupon);
        Store.Rewards rewards = box.rewards;
        String[] names = {"能量晶", "激励晶", "信用晶"};
        BigDecimal[] amounts = {rewards.energy_gold, rewards.incente_gold, rewards.credit_gold};
        for (int type = 1; type <= 3; type++) {
            BigDecimal amount = amounts[type - 1];
            if (amount.signum() == 0) continue;
            Store.addBalance(r.user, type, amount);
            Store.Entry e = store.entry(r.user, type, 1, amount, "拆盒奖励" + names[type - 1], order.sno);
            e.group_name = term.term_time + "场";
            e.group_type = box.title;
            if (type == 1) e.obtain_energy = money(amount);
            if (type == 3) e.obtain_credit = money(amount);
        }
        order.state = 3;
        order.coupon_id = coupon.id;
        order.rewards = rewards;
        r.msg = "拆盒成功";
        return boxGoods(r, order);
    }

    private Object boxGoods(ApiServer.Req r, Store.Order order) {
        Store.Coupon coupon = null;
        for (Store.Coupon c : store.coupons) if (c.id == order.coupon_id) coupon = c;
        return map("goods", map("title", coupon.title, "price", money(coupon.amount), "cover", r.url(coupon.cover),
                        "my_coupon_state", coupon.state, "my_coupon_id", coupon.id),
                "rewards", map("energy_gold", money(order.rewards.energy_gold),
                        "incente_gold", money(order.rewards.incente_gold),
                        "credit_gold", money(order.rewards.credit_gold)));
    }

    private List<Store.Coupon> coupons(Store.User user) {
        List<Store.Coupon> mine = new ArrayList<>();
        for (int i = store.coupons.size() - 1; i >= 0; i--) {
            if (store.coupons.get(i).uid == user.id) mine.add(store.coupons.get(i));
        }
        return mine;
    }

    private Store.Coupon coupon(ApiServer.Req r) throws Store.Fail {
        for (Store.Coupon c : coupons(r.user)) if (String.valueOf(c.id).equals(r.s("id"))) return c;
        throw new Store.Fail("优惠券不存在");
    }

    // ---------------------------------------------------------------- addresses

    private Store.Address address(ApiServer.Req r) throws Store.Fail {
        for (Store.Address a : r.user.addresses) if (String.valueOf(a.id).equals(r.s("id"))) return a;
        throw new Store.Fail("地址不存在");
    }

    private void fillAddress(Store.Address a, ApiServer.Req r) throws Store.Fail {
        require(!r.s("username").isEmpty(), "请输入联系人姓名");
        require(isMobile(r.s("mobile")), "请输入正确的手机号");
        require(!r.s("address").isEmpty(), "请输入详细地址");
        Store.Region province = region(store.regions, r.s("province_code"));
        Store.Region city = province == null ? null : region(province.subs, r.s("city_code"));
        Store.Region county = city == null ? null : region(city.subs, r.s("county_code"));
        require(city != null && (county != null || city.subs.isEmpty()), "请选择收货地址");
        a.username = r.s("username");
        a.mobile = r.s("mobile");
        a.province_code = province.id;
        a.city_code = city.id;
        a.county_code = county == null ? 0 : county.id;
        a.address = r.s("address");
        a.state = "1".equals(r.s("state")) ? 1 : 0;
        if (a.state == 1) {
            for (Store.Address other : r.user.addresses) if (other != a) other.state = 0;
        }
    }

    private static Store.Region region(List<Store.Region> list, String code) {
        // A province without cities comes with no city list.
        for (Store.Region x : list == null ? new ArrayList<Store.Region>() : list) if (String.valueOf(x.id).equals(code)) return x;
        return null;
    }

    /** Province, city and county names of an address. */
    private String[] names(Store.Address a) {
        String[] names = {"", "", ""};
        Store.Region p = region(store.regions, String.valueOf(a.province_code));
        Store.Region c = p == null ? null : region(p.subs, String.valueOf(a.city_code));
        Store.Region d = c == null ? null : region(c.subs, String.valueOf(a.county_code));
        if (p != null) names[0] = p.name;
        if (c != null) names[1] = c.name;
        if (d != null) names[2] = d.name;
        return names;
    }
}
