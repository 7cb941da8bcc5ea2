/*
 * Generic envelope for one T; the type parameter lets one class wrap any single-object response.
 */
package com.dalrelor.network.bean;

/**
 * 接口通用返回：{"code":0,"msg":"…","data":{…}}，code 0 为成功
 */
public class BaseObjectBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
