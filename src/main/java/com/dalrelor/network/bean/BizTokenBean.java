/*
 * Holds the single BizToken string returned for real-person verification, in a field whose name
 * starts with a capital letter.
 */
package com.dalrelor.network.bean;

/**
 * @description  实人认证获取ID
 */


public class BizTokenBean {

    /**
     * BizToken : <biz-token>
     */

    private String BizToken;

    public String getBizToken() {
        return BizToken;
    }

    public void setBizToken(String bizToken) {
        BizToken = bizToken;
    }
}
