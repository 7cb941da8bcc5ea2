/*
 * Callbacks of UpdateUtil.loadApk: onStart runs on the caller's thread, the others on OkHttp's
 * callback thread.
 */
package com.rennoren.yingbaolife.utils;

import com.rennoren.yingbaolife.body.ProgressInfo;

import java.io.File;

/**
 * 下载回调：开始、进度、完成、中断（可重试）和失败
 */
public interface DownloadListener {
    void onStart();

    void onSuccess(File file);

    void onProgress(ProgressInfo progressInfo);

    void onAbort();

    void onFailure(String msg);
}
