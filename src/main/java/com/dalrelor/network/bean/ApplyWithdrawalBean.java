/*
 * Result of a withdrawal request, holding only the new record's id.
 */
package com.dalrelor.network.bean;

/**
 * 申请提现
 * txId : 提现记录id，提现详情按它查询
 */
public class ApplyWithdrawalBean {

    private String txId;

    public String getTxId() {
        return txId;
    }
}
