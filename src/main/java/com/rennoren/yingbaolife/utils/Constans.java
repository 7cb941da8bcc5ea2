package com.rennoren.yingbaolife.utils;

public class Constans {
    /**
     * How long a pull-to-refresh or load-more waits before it asks for the page.
     */
    public static final long delayMillis = 1000;

    /**
     * The Face++ key and secret that the OCR calls take are not part of this code: fill in your
     * own. The API server replacement's OCR stand-in ignores them.
     */
    public static final String FACEPP_API_KEY_PLACEHOLDER = "YOUR_FACEPP_API_KEY";
    public static final String FACEPP_API_SECRET_PLACEHOLDER = "YOUR_FACEPP_API_SECRET";
}
