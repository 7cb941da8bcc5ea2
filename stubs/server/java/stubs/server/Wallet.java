// Stand-in for the app's API server (stubs/server); what this part does is said above the class.
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static stubs.server.ApiServer.APP;
import static stubs.server.Store.isMobile;
import static stubs.server.Store.map;
import static stubs.server.Store.money;
import static stubs.server.Store.require;

/**
 * Stand-in for the app's API server (stubs/): the wallet and the card bag. Three balances
 * (type 1 energy, 2 incente, 3 credit) with a ledger per user, withdrawals to the bound debit
 * card (with their process steps; no bank pays them out, so they stay in process), credit
 * transfers between users, credit cards and the debit card, and the bank look-up by card number.
 *
 * Ledger categories (cate) per type, as the bill screens open them:
 * energy 1 unpacking reward, 2 payment, 3 withdrawal; incente 1 unpacking reward, 4 withdrawal;
 * credit 1 unpacking reward, 4 transfer. The seed also holds an incente 2 and a credit 2 line
 * (ActivityTransformationDetailActivity, CreditDetailActivity), which nothing here writes.
 */
final class Wallet {

    private final Store store;

    Wallet(Store store) {
        this.store = store;
    }

    void register(ApiServer s) {
        s.on(APP + "/member/Bindcard/BankInfo", true, this::bankInfo);
        s.on(APP + "/member/Bindcard/handleBankCard", true, this::bindDebitCard);
        s.on(APP + "/member/Bindcard/addCreditCard", true, r -> {
            require(r.user.is_auth == 1, "请先完成实名认证");
            for (Store.Card c : r.user.credit_cards) require(!c.bankcard.equals(r.s("bankcard")), "该信用卡已绑定");
            Store.Card card = new Store.Card();
            card.id = store.newId();
            fillCreditCard(card, r);
            r.user.credit_cards.add(card);
            r.msg = "绑定成功";
            return null;
        });
        s.on(APP + "/member/Bindcard/editCreditCard", true, r -> {
            Store.Card card = null;
            for (Store.Card c : r.user.credit_cards) if (c.bankcard.equals(r.s("bankcard"))) card = c;
            require(card != null, "信用卡不存在");
            fillCreditCard(card, r);
            r.msg = "修改成功";
            return null;
        });
        s.on(APP + "/member/Bindcard/delBankCard", true, r -> {
            if ("1".equals(r.s("type"))) {
                require(r.user.debit_card != null && String.valueOf(r.user.debit_card.id).equals(r.s("id")), "银行卡不存在");
                r.user.debit_card = null;
            } else {
                boolean removed = false;
                for (Store.Card c : new ArrayList<>(r.user.credit_cards)) {
                    if (String.valueOf(c.id).equals(r.s("id"))) removed = r.user.credit_cards.remove(c);
                }
                require(removed, "银行卡不存在");
            }
            r.msg = "删除成功";
            return null;
        });
        s.on(APP + "/member/Cardbag/myDepositCardList", true, r -> {
            Store.Card card = r.user.debit_card;
            if (card == null) return null;
            Store.Bank bank = store.bankOf(card.bankcard);
            return map("bank_name", card.bankname, "bankcard", card.bankcard, "bank_cardno", last4(card.bankcard),
                    "bank_logo", r.url(bank == null ? "" : bank.logo), "colorCode", bank == null ? "3A7BD5" : bank.color);
        });
        s.on(APP + "/member/Cardbag/myCreditCardList", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Card c : r.user.credit_cards) {
                Store.Bank bank = store.bankOf(c.bankcard);
                list.add(map("id", c.id, "bankcard", c.bankcard, "bankname", c.bankname,
                        "lastNumber", last4(c.bankcard), "logo", r.url(bank == null ? "" : bank.logo),
                        "repayday", c.repayday, "billday", c.billday,
                        "distanceRepayday", String.valueOf(daysUntil(Integer.parseInt(c.repayday))),
                        "colorCode", bank == null ? "E85D5D" : bank.color));
            }
            return list;
        });
        s.on(APP + "/member/wallet/getAccount", true, r -> map("is_bind", r.user.credit_cards.isEmpty() ? 0 : 1,
                "credit_gold", money(r.user.credit_gold), "energy_gold", money(r.user.energy_gold),
                "incente_gold", money(r.user.incente_gold), "return_wisdom", r.user.return_wisdom,
                "incente_gold_des", store.config.wallet_des.get("incente"),
                "energy_gold_des", store.config.wallet_des.get("energy"),
                "credit_gold_des", store.config.wallet_des.get("credit")));
        s.on(APP + "/member/Page/getInfo", true, r -> {
            String content = store.config.info.get(r.s("type"));
            require(content != null, "内容不存在");
            return map("content", content);
        });
        s.on(APP + "/member/wallet/billList", true, this::billList);
        s.on(APP + "/member/wallet/getInner", true, this::inner);
        s.on(APP + "/member/wallet/showWithdrawalInfo", true, r -> {
            int type = withdrawalType(r);
            Store.Withdrawal rule = store.config.withdrawal;
            Store.Card card = r.user.debit_card;
            Store.Bank bank = card == null ? null : store.bankOf(card.bankcard);
            return map("is_bind", card == null ? 0 : 1, "bank_name", card == null ? "" : card.bankname,
                    "bank_cardno", card == null ? "" : "尾号" + last4(card.bankcard),
                    "bank_logo", r.url(bank == null ? "" : bank.logo),
                    "balance", money(Store.balance(r.user, type)), "min", money(rule.min), "max", money(rule.max),
                    "timesolt", rule.timesolt, "fee", money(rule.fee));
        });
        s.on(APP + "/member/wallet/applyWithdrawal", true, this::withdraw);
        s.on(APP + "/member/wallet/userTransferCredit", true, this::transfer);
    }

    // ---------------------------------------------------------------- cards

    /** Bank of a card number; for one of the user's credit cards also its details (both beans read this). */
    private Object bankInfo(ApiServer.Req r) throws Store.Fail {
        String number = r.s("bankcard");
        require(number.matches("\\d{12,19}"), "请输入正确的银行卡号");
        Store.Bank bank = store.bankOf(number);
        require(bank != null, "暂不支持该银行卡");
        Map<String, Object> data = map("bankname", bank.bankname, "bank_abbr", bank.bank_abbr,
                "bank_code", bank.bank_code, "bank_channelno", bank.bank_channelno, "bankcard", number);
        for (Store.Card c : r.user.credit_cards) {
            if (c.bankcard.equals(number)) {
                data.putAll(map("bankname", c.bankname, "mobile", c.mobile, "expired", c.expired, "cvn", c.cvn,
                        "billday", c.billday, "repayday", c.repayday));
            }
        }
        return data;
    }

    private Object bindDebitCard(ApiServer.Req r) throws Store.Fail {
        require(r.user.is_auth == 1, "请先完成实名认证");
        require(r.s("realname").equals(r.user.realname) && r.s("idcard").equalsIgnoreCase(r.user.idcard),
                "持卡人须与实名信息一致");
        Store.Bank bank = store.bankOf(r.s("bankcard"));
        require(r.s("bankcard").matches("\\d{12,19}") && bank != null, "暂不支持该银行卡");
        require(isMobile(r.s("mobile")), "请输入正确的预留手机号");
        Store.Card card = new Store.Card();
        card.id = store.newId();
        card.bankcard = r.s("bankcard");
        card.bankname = r.s("bankname").isEmpty() ? bank.bankname : r.s("bankname");
        card.mobile = r.s("mobile");
        r.user.debit_card = card;
        r.msg = "绑定成功";
        return null;
    }

    private void fillCreditCard(Store.Card card, ApiServer.Req r) throws Store.Fail {
        Store.Bank bank = store.bankOf(r.s("bankcard"));
        require(r.s("bankcard").matches("\\d{12,19}") && bank != null, "暂不支持该银行卡");
        require(isMobile(r.s("mobile")), "请输入正确的预留手机号");
        require(r.s("expired").matches("(0[1-9]|1[0-2])/?\\d{2}"), "请输入正确的有效期");
        require(r.s("cvn").matches("\\d{3}"), "请输入正确的安全码");
        require(day(r.s("billday")) && day(r.s("repayday")), "账单日和还款日须为1-28");
        card.bankcard = r.s("bankcard");
        card.bankname = r.s("bankname").isEmpty() ? bank.bankname : r.s("bankname");
        card.mobile = r.s("mobile");
        card.expired = r.s("expired");
        card.cvn = r.s("cvn");
        card.billday = String.valueOf(Integer.parseInt(r.s("billday")));
        card.repayday = String.valueOf(Integer.parseInt(r.s("repayday")));
    }

    private static boolean day(String s) {
        return s.matches("\\d{1,2}") && Integer.parseInt(s) >= 1 && Integer.parseInt(s) <= 28;
    }

    /** Days from today to the next given day of the month. */
    static int daysUntil(int dayOfMonth) {
        Calendar today = Calendar.getInstance();
        Calendar next = (Calendar) today.clone();
        next.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (dayOfMonth < today.get(Calendar.DAY_OF_MONTH)) {
            next.add(Calendar.MONTH, 1);
        }
        return (int) Math.round((next.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
    }

    static String last4(String number) {
        return number.length() <= 4 ? number : number.substring(number.length() - 4);
    }

    // ---------------------------------------------------------------- ledger

    private Object billList(ApiServer.Req r) throws Store.Fail {
        require(Arrays.asList("1", "2", "3").contains(r.s("type")), "类型错误");
        int type = Integer.parseInt(r.s("type"));
        String genre = r.s("genre");
        List<Store.Entry> lines = new ArrayList<>();
        for (int i = store.ledger.size() - 1; i >= 0; i--) {
            Store.Entry e = store.ledger.get(i);
            if (e.uid != r.user.id || e.type != type) continue;
            if ("1".equals(genre) && e.amount.signum() < 0 || "2".equals(genre) && e.amount.signum() > 0) continue;
            lines.add(e);
        }
        List<Object> list = new ArrayList<>();
        for (Store.Entry e : page(lines, r.s("page"))) {
            list.add(map("id", e.id, "type", e.type, "cate", e.cate, "remarks", e.remarks,
                    "addtime", Store.time(e.time), "amount", (e.amount.signum() > 0 ? "+" : "") + money(e.amount)));
        }
        return map("page", Store.PAGE_SIZE, "list", list);
    }

    /** One ledger line of the user, with the withdrawal's card, state and steps when it is one. */
    private Object inner(ApiServer.Req r) throws Store.Fail {
        Store.Entry e = null;
        for (Store.Entry x : store.ledger) {
            if (x.uid == r.user.id && String.valueOf(x.id).equals(r.s("id")) && String.valueOf(x.type).equals(r.s("type"))) e = x;
        }
        require(e != null, "记录不存在");
        Map<String, Object> data = map("sno", e.sno, "amount", money(e.amount.abs()), "remarks", e.remarks,
                "paytime", Store.time(e.time), "group_name", e.group_name, "group_type", e.group_type,
                "obtain_credit", e.obtain_credit, "obtain_energy", e.obtain_energy, "consume_fee", e.consume_fee);
        if (e.card != null) {
            Store.Bank bank = store.bankOf(e.card.bankcard);
            data.putAll(map("bank_name", e.card.bankname, "bank_logo", r.url(bank == null ? "" : bank.logo),
                    "account", e.card.bankname + "(" + last4(e.card.bankcard) + ")", "stateStr", "处理中",
                    "desc", store.config.withdrawal.desc, "applytime", Store.time(e.time), "fee", money(e.fee),
                    "process", Arrays.asList(
                            map("name", "提交申请", "time", Store.time(e.time), "lightup", 1),
                            map("name", "银行处理中", "time", Store.time(e.time), "lightup", 1),
                            map("name", "到账成功", "time", "", "lightup", 0))));
        }
        return data;
    }

    static <T> List<T> page(List<T> all, String page) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            p = 1;
        }
        int from = Math.min(all.size(), (p - 1) * Store.PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + Store.PAGE_SIZE));
    }

    static int isEnd(List<?> all, String page) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            p = 1;
        }
        return p * Store.PAGE_SIZE >= all.size() ? 1 : 0;
    }

    // ---------------------------------------------------------------- moving balances

    private int withdrawalType(ApiServer.Req r) throws Store.Fail {
        require("1".equals(r.s("type")) || "2".equals(r.s("type")), "类型错误");
        return Integer.parseInt(r.s("type"));
    }

    private Object withdraw(ApiServer.Req r) throws Store.Fail {
        int type = withdrawalType(r);
        Store.Withdrawal rule = store.config.withdrawal;
        require(r.user.debit_card != null, "请先绑定储蓄卡");
        BigDecimal amount = Store.amount(r.s("amount"));
        require(amount.compareTo(rule.min) >= 0, "满" + money(rule.min) + "元可提现");
        require(amount.compareTo(rule.fee) > 0, "提现金额须大于手续费");
        require(amount.compareTo(Store.balance(r.user, type)) <= 0, "余额不足");
        BigDecimal today = BigDecimal.ZERO;
        for (Store.Entry e : store.ledger) {
            if (e.uid == r.user.id && e.card != null && Store.day(e.time).equals(Store.day(Store.now()))) {
                today = today.add(e.amount.abs());
            }
        }
        require(today.add(amount).compareTo(rule.max) <= 0, "每日最多可提现" + money(rule.max) + "元");
        String hhmm = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date());
        String[] slot = rule.timesolt.split("-");
        require(hhmm.compareTo(slot[0]) >= 0 && hhmm.compareTo(slot[1]) <= 0, "每日可提现时间：" + rule.timesolt);
        Store.addBalance(r.user, type, amount.negate());
        Store.Entry e = store.entry(r.user, type, type == 1 ? 3 : 4, amount.negate(), "提现到储蓄卡", Store.sno(store.newId()));
        e.card = r.user.debit_card;
        e.fee = rule.fee;
        e.consume_fee = money(rule.fee);
        r.msg = "提现申请已提交";
        return map("txId", String.valueOf(e.id));
    }

    private Object transfer(ApiServer.Req r) throws Store.Fail {
        require(r.user.is_auth == 1, "请先完成实名认证");
        Store.User to = store.userByMobile(r.s("mobile"));
        require(to != null, "该用户不存在");
        require(to != r.user, "不能转赠给自己");
        require(to.is_auth == 1, "对方未实名认证");
        BigDecimal amount = Store.amount(r.s("amount"));
        require(amount.compareTo(r.user.credit_gold) <= 0, "信用晶余额不足");
        String sno = Store.sno(store.newId());
        String note = r.s("remarks").isEmpty() ? "" : "（" + r.s("remarks") + "）";
        Store.addBalance(r.user, 3, amount.negate());
        Store.addBalance(to, 3, amount);
        Store.Entry out = store.entry(r.user, 3, 4, amount.negate(), "转赠给" + Accounts.masked(to.realname) + note, sno);
        out.obtain_credit = money(amount);
        Store.Entry in = store.entry(to, 3, 4, amount, "收到" + Accounts.masked(r.user.realname) + "转赠" + note, sno);
        in.obtain_credit = money(amount);
        r.msg = "转赠成功";
        return map("sno", sno, "amount", money(amount), "time", Store.time(out.time),
                "touser", Accounts.masked(to.realname) + " " + to.mobile);
    }
}
