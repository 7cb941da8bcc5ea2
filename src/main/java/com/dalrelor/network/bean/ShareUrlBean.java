/*
 * Holds the link, title and description for sharing a web page, all as read-only strings.
 */
package com.dalrelor.network.bean;

/**
 * 分享链接（微信分享网页）
 */
public class ShareUrlBean {

    private String share_url;
    private String share_title;
    private String share_des;

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_des() {
        return share_des;
    }
}
