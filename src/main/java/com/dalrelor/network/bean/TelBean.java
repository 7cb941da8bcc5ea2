/*
 * Customer service phone number as one read-only string.
 */
package com.dalrelor.network.bean;

/**
 * 客服电话
 */
public class TelBean {

    private String tel;

    public String getTel() {
        return tel;
    }
}
