/*
 * Holds a generated QR code reference, which is stored in filename and read and written through
 * getUrl and setUrl.
 */
package com.dalrelor.network.bean;

/**
 * 生成用户二维码
 */

public class ShareCodeUrlBean {
    private String filename;

    public String getUrl() {
        return filename;
    }

    public void setUrl(String filename) {
        this.filename = filename;
    }
}
