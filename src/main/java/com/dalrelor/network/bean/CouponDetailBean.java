/*
 * Details of one coupon, including its description text.
 */
package com.dalrelor.network.bean;

/**
 * 优惠券详情
 * state : "0"未激活 "1"已激活（字符串）
 */
public class CouponDetailBean {

    private int id;
    private String title;
    private String amount;
    private String desc;
    private String cover;
    /**
     * Compare with "1" using equals, not ==, because state is a String here, unlike the int in
     * CouponBean.
     */
    private String state;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }

    public String getState() {
        return state;
    }
}
