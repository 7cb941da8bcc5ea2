/*
 * Unlike CreditCardBean, it has no id, logo or colour; instead it adds the phone number, expiry
 * and CVN, each a string as sent.
 */
package com.dalrelor.network.bean;

/**
 * 信用卡信息（修改信用卡时回填）
 * expired 有效期，cvn 安全码，billday 账单日，repayday 还款日
 */
public class CreditCardInfoBean {

    private String bankname;
    private String bankcard;
    private String mobile;
    private String expired;
    private String cvn;
    /**
     * billday and repayday are strings here too, matching CreditCardBean.
     */
    private String billday;
    private String repayday;

    public String getBankname() {
        return bankname;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getExpired() {
        return expired;
    }

    public String getCvn() {
        return cvn;
    }

    public String getBillday() {
        return billday;
    }

    public String getRepayday() {
        return repayday;
    }
}
