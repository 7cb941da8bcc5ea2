/*
 * Account profile as the server sends it: phone, nickname, avatar and an int verification flag. It
 * offers getters only.
 */
package com.dalrelor.network.bean;

/**
 * 账户-个人信息
 * is_auth : 0未实名 1已实名
 */
public class AccountIndexBean {

    private String mobile;
    private String nickname;
    private String headimg;
    private int is_auth;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getIs_auth() {
        return is_auth;
    }
}
