/*
 * Per-user state of one box in one session: price, joined count, notice, three countdowns, flags
 * for the daily limit, joining and opening, and the items the box can hold.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 拼团详情（某场次某盲盒，对当前用户）
 * expire : 距拆盒的秒数；expire_join : 距停止参团的秒数；expire_join_ : expire 减去 expire_join
 * is_full : 1 今日拼团次数已满；has_join : 1 已参团（已支付）；has_receive : 1 已拆盒
 */
public class GrouponInnerBean {

    private String price;
    private int join_number;
    private String notice;
    private long expire;
    private long expire_join;
    /**
     * For example, expire 7200 and expire_join 1800 give 5400: the seconds between joining closing
     * and the box opening.
     */
    private long expire_join_;
    /**
     * The three flags are ints compared with 1; 0 reads as not set.
     */
    private int is_full;
    private int has_join;
    private int has_receive;
    private List<GoodsListBean> goods_list;

    public String getPrice() {
        return price;
    }

    public int getJoin_number() {
        return join_number;
    }

    public String getNotice() {
        return notice;
    }

    public long getExpire() {
        return expire;
    }

    public long getExpire_join() {
        return expire_join;
    }

    public long getExpire_join_() {
        return expire_join_;
    }

    public int getIs_full() {
        return is_full;
    }

    public int getHas_join() {
        return has_join;
    }

    public int getHas_receive() {
        return has_receive;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * 盒内物品；type 1 为无有效期的物品，duration 为有效期（如 "30天"）
     */
    public static class GoodsListBean {

        private String title;
        private String price;
        private String cover;
        private String duration;
        /**
         * Check type before showing duration, since type 1 items have no validity period.
         */
        private int type;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCover() {
            return cover;
        }

        public String getDuration() {
            return duration;
        }

        public int getType() {
            return type;
        }
    }
}
