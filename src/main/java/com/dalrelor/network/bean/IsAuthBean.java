/*
 * Holds the two int flags of the real-name check. Both stay 0, which means not bound or not
 * verified, if never set.
 */
package com.dalrelor.network.bean;

/**
 * @description  检查是否实名认证
 */


public class IsAuthBean {


    /**  返回多个参数
     *bind_credit是否绑定信用卡 0未绑定 1绑定
     *is_auth是否实名认证 0未实名 1已实名*/

    private int bind_credit;
    private int is_auth;

    public int getBind_credit() {
        return bind_credit;
    }

    public void setBind_credit(int bind_credit) {
        this.bind_credit = bind_credit;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }
}
