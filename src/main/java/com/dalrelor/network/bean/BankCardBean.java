/*
 * Holds the recognized cards as number-and-bank pairs. The list may be null when the field is
 * missing, because nothing here gives it a default.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 银行卡识别（OCR）结果，接口直接返回本对象，无 code/msg 包装
 * bank_cards : 识别出的卡，number 卡号，bank 开户行
 */
public class BankCardBean {

    private List<BankCardsBean> bank_cards;

    public List<BankCardsBean> getBank_cards() {
        return bank_cards;
    }

    public static class BankCardsBean {

        private String number;
        private String bank;

        public String getNumber() {
            return number;
        }

        public String getBank() {
            return bank;
        }
    }
}
