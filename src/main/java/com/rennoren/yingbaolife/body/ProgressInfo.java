/*
 * Immutable snapshot of one download's progress, with getPercent deriving the whole percentage
 * from the two byte counts.
 */
package com.rennoren.yingbaolife.body;

/**
 * 下载进度：总大小、已下载大小（字节）、速度（字节/秒）和百分比
 */
public class ProgressInfo {
    private final long contentLength;
    private final long currentbytes;
    private final long speed;

    public ProgressInfo(long contentLength, long currentbytes, long speed) {
        this.contentLength = contentLength;
        this.currentbytes = currentbytes;
        this.speed = speed;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentbytes() {
        return currentbytes;
    }

    public long getSpeed() {
        return speed;
    }

    /**
     * Returns 0 when the length is zero or negative (unknown), avoiding division by zero; for
     * example 2,500,000 of 5,000,000 bytes gives 50.
     */
    public int getPercent() {
        return contentLength <= 0 ? 0 : (int) (currentbytes * 100 / contentLength);
    }
}
