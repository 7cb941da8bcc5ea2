/*
 * Holds a saved top-up method. pay_type is the flag, and info keeps the payment payload as an
 * untyped object.
 */
package com.dalrelor.network.bean;

import com.google.gson.Gson;

/**
 * 保存的 充值 方式
 * 微信0 支付宝1
 */

public class PayBean {
    private int pay_type;
    private Object info;//不解析

    public String getWx_info() {

        // Turns info back into JSON. A null info gives the text "null". If Gson filled info as a
        // map, a whole number such as 1 comes back as 1.0.
        return new Gson().toJson(info);
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public Object getInfo() {
        return info;
    }
    public void setInfo(Object info) {
        this.info = info;
    }
}
