/*
 * Response of the SMS code request, reduced to one string field.
 */
package com.dalrelor.network.bean;

/**
 * 发送短信验证码
 * sign : 本次验证码的标识，提交验证码时一并提交
 */
public class PhoneCodeBean {

    private String sign;

    public String getSign() {
        return sign;
    }
}
