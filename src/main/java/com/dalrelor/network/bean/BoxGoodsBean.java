/*
 * Result of opening a box: the coupon obtained and three reward amounts. The coupon state has a
 * setter, so it can be changed in place without fetching the result again.
 */
package com.dalrelor.network.bean;

/**
 * 开盒获得的物品（优惠券）和奖励
 * my_coupon_state : 0未激活 1已激活
 */
public class BoxGoodsBean {

    /**
     * goods is public as well as having a getter, so code can read or replace it directly.
     */
    public GoodsBean goods;
    private RewardsBean rewards;

    public GoodsBean getGoods() {
        return goods;
    }

    public RewardsBean getRewards() {
        return rewards;
    }

    public static class GoodsBean {

        private String title;
        private String price;
        private String cover;
        private int my_coupon_state;
        private int my_coupon_id;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCover() {
            return cover;
        }

        public int getMy_coupon_state() {
            return my_coupon_state;
        }

        /**
         * This is the only setter in the bean; it changes this object alone, not the server's
         * record.
         */
        public void setMy_coupon_state(int my_coupon_state) {
            this.my_coupon_state = my_coupon_state;
        }

        public int getMy_coupon_id() {
            return my_coupon_id;
        }
    }

    /**
     * 金额均为字符串，如 "5.00"
     */
    public static class RewardsBean {

        /**
         * Strings keep the server's two-decimal form, so use BigDecimal rather than float when
         * summing them.
         */
        private String energy_gold;
        private String incente_gold;
        private String credit_gold;

        public String getEnergy_gold() {
            return energy_gold;
        }

        public String getIncente_gold() {
            return incente_gold;
        }

        public String getCredit_gold() {
            return credit_gold;
        }
    }
}
