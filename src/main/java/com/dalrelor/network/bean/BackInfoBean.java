/*
 * Holds one entry of the supported-bank list: the bank name, abbreviation, code and channel
 * number. All of them are strings. Field names keep the snake_case keys shown in the sample above.
 */
package com.dalrelor.network.bean;

/**
 * 获取银行卡支持列表
 */
public class BackInfoBean {

    /**   bank_abbr : CCB
     * bank_code : 105
     * bank_channelno : 105584000001
     * bankname : 建设银行*/

    private String bankname;
    private String bank_abbr;
    private String bank_code;
    /**
     * The code and channel number are strings, not numbers, so compare them with equals, as in
     * "105".equals(getBank_code()).
     */
    private String bank_channelno;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBank_abbr() {
        return bank_abbr;
    }

    public void setBank_abbr(String bank_abbr) {
        this.bank_abbr = bank_abbr;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_channelno() {
        return bank_channelno;
    }

    public void setBank_channelno(String bank_channelno) {
        this.bank_channelno = bank_channelno;
    }
}
