/*
 * Describes one page of the user's group-buy orders: a top-level int flag and a list of entries,
 * each with order, session and box ids, display text, a numeric state and a pay flag. No field has
 * a setter, so entries are read-only once built.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 我的拼团列表（订单）
 * state : 0待支付 1待拆盒 2支付失败 3已完成；allow_pay : 1 仍可支付
 * period_id 场次id，box_id 盲盒id，id 订单id
 */
public class MemberGrouponBean {

    private int is_end;
    private List<MemberGrouponListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<MemberGrouponListBean> getList() {
        return list;
    }

    public static class MemberGrouponListBean {

        private int id;
        private int period_id;
        private int box_id;
        private String cover;
        private String title;
        private String amount;
        private String time;
        private String sno;
        /**
         * A plain int compared against the codes in the class header, e.g. 2 means payment failed;
         * any other value has no name here.
         */
        private int state;
        /**
         * Kept apart from state, so code that decides whether to offer payment has to read both
         * fields.
         */
        private int allow_pay;

        public int getId() {
            return id;
        }

        public int getPeriod_id() {
            return period_id;
        }

        public int getBox_id() {
            return box_id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }

        public String getSno() {
            return sno;
        }

        public int getState() {
            return state;
        }

        public int getAllow_pay() {
            return allow_pay;
        }
    }
}
