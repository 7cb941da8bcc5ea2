/*
 * One page of the user's coupons together with the page size; each entry has a state, title,
 * amount, expiry and cover.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 我的优惠券
 * size : 每页条数；state : 0未激活 1已激活
 */
public class CouponBean {

    private int size;
    private List<CouponListBean> list;

    public int getSize() {
        return size;
    }

    public List<CouponListBean> getList() {
        return list;
    }

    public static class CouponListBean {

        private int id;
        /**
         * Here state is an int, whereas CouponDetailBean sends it as a string, so compare with 1
         * here and with "1" there.
         */
        private int state;
        private String title;
        private String amount;
        private String expired;
        private String cover;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        /**
         * setState lets a list row be marked active in place after an activation succeeds, without
         * reloading the page.
         */
        public void setState(int state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getExpired() {
            return expired;
        }

        public String getCover() {
            return cover;
        }
    }
}
