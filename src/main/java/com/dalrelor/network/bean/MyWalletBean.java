/*
 * Holds the wallet summary: a credit-card binding flag, three balances, a certificate-refund flag,
 * and a display text for each balance. The balances are strings in the form shown above, so they
 * keep their two decimals and must be parsed before any arithmetic. Nothing here computes or
 * checks the values, and the class only carries them.
 */
package com.dalrelor.network.bean;

/**
 * 我的个人钱包
 */
public class MyWalletBean {

    /**
     is_bind : 0   1 是绑定信用卡  0 没有绑定
     credit_gold : 100.00   信用通宝
     energy_gold : 100.00   能量通宝
     incente_gold : 100.00   激励通宝
     return_wisdom : 0   1证书申请返还
     incente_gold_des : 激励通宝余额  去提现   替换有问号
     energy_gold_des : 能量通宝余额   去充值  替换有问号
     credit_gold_des : 信用通宝余额    替换有问号
     */

    private int is_bind;
    /**
     * Parse balances as decimals, for example new BigDecimal("100.00"), because parsing to double
     * can lose cents in sums.
     */
    private String credit_gold;
    private String energy_gold;
    private String incente_gold;
    /**
     * Like is_bind, this int flag stays 0 if never set.
     */
    private int return_wisdom;
    /**
     * These texts are shown as given. Nothing here builds them from the balances.
     */
    private String incente_gold_des;
    private String energy_gold_des;
    private String credit_gold_des;

    public String getIncente_gold_des() {
        return incente_gold_des;
    }

    public void setIncente_gold_des(String incente_gold_des) {
        this.incente_gold_des = incente_gold_des;
    }

    public String getEnergy_gold_des() {
        return energy_gold_des;
    }

    public void setEnergy_gold_des(String energy_gold_des) {
        this.energy_gold_des = energy_gold_des;
    }

    public String getCredit_gold_des() {
        return credit_gold_des;
    }

    public void setCredit_gold_des(String credit_gold_des) {
        this.credit_gold_des = credit_gold_des;
    }

    public int getReturn_wisdom() {
        return return_wisdom;
    }

    public void setReturn_wisdom(int return_wisdom) {
        this.return_wisdom = return_wisdom;
    }

    public String getIncente_gold() {
        return incente_gold;
    }

    public void setIncente_gold(String incente_gold) {
        this.incente_gold = incente_gold;
    }

    public String getEnergy_gold() {
        return energy_gold;
    }

    public void setEnergy_gold(String energy_gold) {
        this.energy_gold = energy_gold;
    }

    public String getCredit_gold() {
        return credit_gold;
    }

    public void setCredit_gold(String credit_gold) {
        this.credit_gold = credit_gold;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }
}
