package com.rennoren.yingbaolife.utils;

public class Constans {
    /**
     * How long a pull-to-refresh or load-more waits before it asks for the page.
     */
    public static final long delayMillis = 1000;
}
