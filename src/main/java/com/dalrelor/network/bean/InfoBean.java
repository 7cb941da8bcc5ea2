/*
 * Holds the one text block returned for the wallet info page.
 */
package com.dalrelor.network.bean;

/**
 * 钱包补充信息页面内容（按币种 type 返回说明文字）
 */
public class InfoBean {

    private String content;

    public String getContent() {
        return content;
    }
}
