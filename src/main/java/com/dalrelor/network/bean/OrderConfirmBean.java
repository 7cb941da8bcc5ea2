/*
 * Order-confirm data: price, energy balance, box cover, title, contents text and the payment
 * methods on offer.
 */
package com.dalrelor.network.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单确认
 * energy_gold : 当前能量晶余额；goods : 盒内物品说明；pay_type : 可用支付方式 1微信 2支付宝 3能量晶
 */
public class OrderConfirmBean {

    /**
     * Price is a BigDecimal while energy_gold is text, so comparing balance with price needs
     * energy_gold parsed first, e.g. new BigDecimal("12.50").
     */
    private BigDecimal price;
    private String energy_gold;
    private String cover;
    private String title;
    private String goods;
    /**
     * Integer codes; an empty list offers no method.
     */
    private List<Integer> pay_type;

    public BigDecimal getPrice() {
        return price;
    }

    public String getEnergy_gold() {
        return energy_gold;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods() {
        return goods;
    }

    public List<Integer> getPay_type() {
        return pay_type;
    }
}
