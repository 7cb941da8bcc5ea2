/*
 * Wraps the string map of an Alipay payment result into three string fields.
 */
package com.dalrelor.network.bean;

import java.util.Map;

/**
 * 支付宝支付结果，由 PayTask.payV2 返回的 Map 构建
 * resultStatus : 9000 为支付成功；result : 同步返回的结果；memo : 说明
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing, so compare as
        // "9000".equals(getResultStatus()) to avoid a NullPointerException.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null, as Map.get does.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
