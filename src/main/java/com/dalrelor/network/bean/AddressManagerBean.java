/*
 * One page of the saved address list: an end-of-list flag plus the entries, each a short form of
 * an address.
 */
package com.dalrelor.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 * is_end : 1 为最后一页
 */
public class AddressManagerBean {

    /**
     * Compare this with 1 to decide whether to stop loading further pages.
     */
    private int is_end;
    private List<AddressManagerListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<AddressManagerListBean> getList() {
        return list;
    }

    /**
     * address 为完整地址（省市区加详细地址），state 1 为默认地址
     */
    public static class AddressManagerListBean implements Serializable {

        /**
         * The entry is Serializable, so it can be passed whole in an Intent extra or a Bundle.
         */
        private int id;
        private String username;
        private String mobile;
        private String address;
        private int state;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getState() {
            return state;
        }
    }
}
