/*
 * One saved delivery address as the server sends it, with the province, city and county each given
 * both as a code and as a display name.
 */
package com.dalrelor.network.bean;

/**
 * 收货地址详情
 * address 为详细地址（不含省市区），state 1 为默认地址；地区编码为数字字符串
 */
public class AddressDetailBean {

    private int id;
    private String username;
    private String mobile;
    /**
     * Putting province_name, city_name and county_name before this field gives the full form that
     * AddressManagerListBean.address holds.
     */
    private String address;
    /**
     * The region codes are kept as strings, so any leading zeros survive.
     */
    private String province_code;
    private String city_code;
    private String county_code;
    private String province_name;
    private String city_name;
    private String county_name;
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

    public String getProvince_code() {
        return province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCounty_code() {
        return county_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public int getState() {
        return state;
    }
}
