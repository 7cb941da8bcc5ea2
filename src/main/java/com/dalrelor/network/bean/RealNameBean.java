/*
 * ID card recognition result: a list of cards, each with a name and a card number.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 身份证识别（OCR）结果，接口直接返回本对象，无 code/msg 包装
 * cards : 识别出的证件，name 姓名，id_card_number 身份证号
 */
public class RealNameBean {

    /**
     * May be null or empty, so check the size before reading cards.get(0).
     */
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public static class CardsBean {

        private String name;
        private String id_card_number;

        public String getName() {
            return name;
        }

        public String getId_card_number() {
            return id_card_number;
        }
    }
}
