/*
 * One page of bill entries, each with its currency type, category, note, time and amount.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 账单列表
 * page : 每页条数
 * type : 1能量晶 2激励晶 3信用晶；cate 为该币种下的账单类别
 */
public class BillListBean {

    /**
     * A returned list shorter than page means there are no more entries to fetch.
     */
    private int page;
    private List<BillListListBean> list;

    public int getPage() {
        return page;
    }

    public List<BillListListBean> getList() {
        return list;
    }

    public static class BillListListBean {

        private int id;
        private int type;
        private int cate;
        private String remarks;
        private String addtime;
        /**
         * amount and addtime arrive as strings, so parse them before doing arithmetic or sorting
         * by time.
         */
        private String amount;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getCate() {
            return cate;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
