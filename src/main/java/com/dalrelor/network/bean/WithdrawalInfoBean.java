/*
 * Withdrawal page data: bind flag, card details, balance, limits, time window and fee, all strings
 * except is_bind.
 */
package com.dalrelor.network.bean;

/**
 * 提现页信息
 * is_bind : 1 已绑定储蓄卡；bank_cardno 卡号后四位；balance 可提现余额
 * min 单笔最低，max 每日最多，timesolt 每日可提现时间，fee 每笔手续费
 */
public class WithdrawalInfoBean {

    /**
     * Compared with 1; any other value, including the default 0 when unset, means no card is
     * bound.
     */
    private int is_bind;
    private String bank_name;
    private String bank_cardno;
    private String bank_logo;
    /**
     * Amounts are strings, so checking an entry against min and max means parsing all three, e.g.
     * "100.00" and "50" both into BigDecimal.
     */
    private String balance;
    private String min;
    private String max;
    private String timesolt;
    private String fee;

    public int getIs_bind() {
        return is_bind;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_cardno() {
        return bank_cardno;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBalance() {
        return balance;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getTimesolt() {
        return timesolt;
    }

    public String getFee() {
        return fee;
    }
}
