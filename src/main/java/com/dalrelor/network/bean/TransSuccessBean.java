/*
 * Transfer receipt with serial number, amount, time and receiver.
 */
package com.dalrelor.network.bean;

import java.io.Serializable;

/**
 * 信用晶转赠成功
 * sno 流水号，touser 收款人
 */
public class TransSuccessBean implements Serializable {

    /**
     * The class is Serializable and each field is a String, so a whole receipt can travel in an
     * Intent or Bundle.
     */
    private String sno;
    private String amount;
    private String time;
    private String touser;

    public String getSno() {
        return sno;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getTouser() {
        return touser;
    }
}
