/*
 * One saved credit card for the card list: its number, last digits, bank name and logo, plus its
 * billing dates.
 */
package com.dalrelor.network.bean;

/**
 * 信用卡列表项
 * repayday/billday 每月几号，distanceRepayday 距还款日天数，colorCode 卡面颜色（不带 #）
 */
public class CreditCardBean {

    private int id;
    private String bankcard;
    private String bankname;
    private String lastNumber;
    private String logo;
    private String repayday;
    private String billday;
    /**
     * Day counts arrive as strings, so parse them before comparing.
     */
    private String distanceRepayday;
    /**
     * Prefix "#" before passing this to Color.parseColor, so "3A7BD5" becomes "#3A7BD5".
     */
    private String colorCode;

    public int getId() {
        return id;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getBankname() {
        return bankname;
    }

    public String getLastNumber() {
        return lastNumber;
    }

    public String getLogo() {
        return logo;
    }

    public String getRepayday() {
        return repayday;
    }

    public String getBillday() {
        return billday;
    }

    public String getDistanceRepayday() {
        return distanceRepayday;
    }

    public String getColorCode() {
        return colorCode;
    }
}
