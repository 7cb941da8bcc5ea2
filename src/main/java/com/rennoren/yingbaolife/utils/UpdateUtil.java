/*
 * Downloads the update package and offers the update dialog. loadApk streams a response body into
 * a file on OkHttp's callback thread, reporting start, each change of whole percentage, and then
 * success, failure or abort through DownloadListener. showUpdateDialog compares the server's
 * version code with the installed one and, when it is newer, shows AppUpdateDialog, whose button
 * starts UpdateService. Each instance builds its own OkHttpClient.
 */
package com.rennoren.yingbaolife.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalrelor.common.http.HostRedirectInterceptor;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.rennoren.yingbaolife.body.ProgressInfo;
import com.rennoren.yingbaolife.service.UpdateService;
import com.rennoren.yingbaolife.wiget.AppUpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 安装包下载，以及有新版本时的更新对话框
 */
public class UpdateUtil {

    /**
     * 15-second connect timeout, every request passes through HostRedirectInterceptor, and any
     * system proxy is bypassed.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new HostRedirectInterceptor())
            .proxy(Proxy.NO_PROXY)
            .build();

    /**
     * Each call builds a new instance with its own client.
     */
    public static UpdateUtil newInstance() {
        return new UpdateUtil();
    }

    /**
     * Downloads url to dirPath/fileName on OkHttp's thread, telling the listener each time the
     * percentage changes. A failed request or error status is a failure; a transfer broken off
     * midway is an abort, which the caller may retry.
     */
    public void loadApk(String url, String dirPath, String fileName, final DownloadListener listener) {
        final File file = new File(dirPath, fileName);
        // Runs on the caller's thread before the request is queued.
        listener.onStart();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection or request failure; the message handed on may be null.
                listener.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An HTTP error status counts as a failure, and the body is closed without being
                // read.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onFailure("下载失败：" + response.code());
                    return;
                }
                // -1 when the server sends no length; every ProgressInfo then reports 0 percent,
                // so onProgress fires only once.
                long total = response.body().contentLength();
                long start = System.currentTimeMillis();
                long current = 0;
                // Starting at -1 makes the first chunk always trigger onProgress.
                int percent = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Average speed since start in bytes per second, e.g. 500,000 bytes after
                        // 250 ms gives 2,000,000; Math.max keeps the divisor at least 1 ms.
                        long speed = current * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        ProgressInfo info = new ProgressInfo(total, current, speed);
                        // Reporting only when the whole percentage changes caps onProgress at
                        // about 101 calls for a known length.
                        if (info.getPercent() != percent) {
                            percent = info.getPercent();
                            listener.onProgress(info);
                        }
                    }
                } catch (IOException e) {
                    // A transfer broken off midway, or a file that can't be opened, leaves this
                    // branch; the partial file is deleted before onAbort so a retry starts from
                    // nothing.
                    file.delete();
                    listener.onAbort();
                    return;
                }
                // Reached only after try-with-resources has closed both streams.
                listener.onSuccess(file);
            }
        });
    }

    /**
     * Offers the update when the server's version_code is newer than this app's: AppUpdateDialog
     * with the server's content, forced when is_force is 1; its button starts UpdateService.
     * Returns false when there is nothing newer.
     */
    public static boolean showUpdateDialog(final Activity activity, CheckUpdateBean bean) {
        final CheckUpdateBean.DataBean data = bean.getData();
        int versionCode;
        try {
            // The installed version code; if the app's own package can't be found, no dialog is
            // shown.
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // Example: server 12 against installed 11 shows the dialog; 11 or lower returns false.
        if (data == null || data.getVersion_code() <= versionCode) {
            return false;
        }
        final AppUpdateDialog dialog = new AppUpdateDialog(activity);
        dialog.setUpdateText(data.getContent());
        dialog.setForceUpdate(activity, data.getIs_force() == 1);
        dialog.setOnUpdate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced dialog stays open after the tap, while an optional one is dismissed
                // before the service starts.
                if (data.getIs_force() != 1) {
                    dialog.dismiss();
                }
                activity.startService(new Intent(activity, UpdateService.class));
            }
        });
        dialog.show();
        return true;
    }
}
