/*
 * Bound debit card data: bank name, full and short card number, logo and card colour.
 */
package com.dalrelor.network.bean;

/**
 * 储蓄卡（提现卡）
 * bankcard 完整卡号，bank_cardno 卡号后四位，colorCode 卡面颜色（不带 #）；未绑卡时 data 为空
 */
public class SavingDeCardBean {

    private String bank_name;
    private String bankcard;
    private String bank_cardno;
    private String bank_logo;
    /**
     * Has no leading #, so one must be prepended before Color.parseColor, e.g. "FF5A5A" becomes
     * "#FF5A5A".
     */
    private String colorCode;

    public String getBank_name() {
        return bank_name;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getBank_cardno() {
        return bank_cardno;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getColorCode() {
        return colorCode;
    }
}
