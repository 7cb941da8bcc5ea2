package com.rennoren.yingbaolife.event;

/**
 * EventBus event: the address with this id was deleted.
 */
public class DelAddressBean {
    private int id;

    public DelAddressBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
