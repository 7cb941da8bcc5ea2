/*
 * Login response with its own code and msg beside a DataBean of token, user id and phone number;
 * every field is read-only here.
 */
package com.dalrelor.network.bean;

/**
 * 登录，接口直接返回本对象（自带 code/msg）
 * data : token 登录凭证（放在请求头 token 中），uid 用户id，mobile 手机号
 */
public class LoginBean {

    private int code;
    private String msg;
    /**
     * Can be null, so check it before calling getToken() on it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int uid;
        private String mobile;

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
