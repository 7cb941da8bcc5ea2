/*
 * Holds one user's real name from a phone-number lookup.
 */
package com.dalrelor.network.bean;

/**
 * 按手机号查询用户
 * realname : 用户实名（隐去姓）
 */
public class UserNameBean {

    private String realname;

    public String getRealname() {
        return realname;
    }
}
