/*
 * Same envelope as BaseObjectBean but with a list of T as data; read getData only after getCode
 * shows success.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 接口列表返回：{"code":0,"msg":"…","data":[…]}，code 0 为成功
 */
public class BaseArrayBean<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
