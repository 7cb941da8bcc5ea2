/*
 * Share poster entry: an int id and the poster image address.
 */
package com.dalrelor.network.bean;

/**
 * 分享海报
 */
public class ShareBean {

    private int id;
    private String picUrl;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
