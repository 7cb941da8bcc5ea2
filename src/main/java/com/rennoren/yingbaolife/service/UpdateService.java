/*
 * Runs an Android service that downloads an APK into the app's external files directory and drives
 * a single notification through progress, completion and failure. Both onCreate and the binder's
 * update call initNotification and then downLoadApkFile. Download callbacks pass each event to an
 * optional UpdateListener, update the notification and set the isUpdate flag. A finished file is
 * installed only if its package name and signing certificates match the installed app; on a
 * mismatch the file is deleted and the service stops. An aborted download can be retried through a
 * broadcast handled by the service's own receiver, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.rennoren.yingbaolife.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.dalrelor.common.utils.AppVersionUntils;
import com.rennoren.yingbaolife.App;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.body.ProgressInfo;
import com.rennoren.yingbaolife.utils.DownloadListener;
import com.rennoren.yingbaolife.utils.UpdateUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class UpdateService extends Service {

    /**
     * Download source passed to UpdateUtil; it is a public mutable static, so other code can
     * change it before a download starts.
     */
    public static String LoadApkUrl = "http://app.example/yingbao.apk";
    /**
     * Read from the app's display name when the class is initialised, so App.getInstance() must
     * already be usable by then.
     */
    private static final String channel_name = AppVersionUntils.getAppName(App.getInstance());
    private static final String channel_id = "dexin_update_notify";
    /**
     * Progress, install prompt and retry prompt all reuse this one id, so each notify replaces the
     * previous notification.
     */
    private static final int NofityId = 100;

    private RetryUpdateBroadCast retryUpdateBroadCast;
    /**
     * The receiver's filter and getRetryIntent both use this action, so retries arrive only while
     * the two stay equal.
     */
    private String action = "action.Intent.RetryUpdateBroadCast";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private UpdateListener updateListener;
    /**
     * Set to true in onStart and back to false in onSuccess, onAbort and onFailure; the binder and
     * the retry receiver read it to avoid starting a second download.
     */
    private boolean isUpdate;

    /**
     * Starting the service begins a download at once; the receiver is registered first so a retry
     * tapped from the notification can be handled.
     */
    public void onCreate() {
        super.onCreate();
        retryUpdateBroadCast = new RetryUpdateBroadCast();
        IntentFilter filter = new IntentFilter(action);
        registerReceiver(retryUpdateBroadCast, filter);
        initNotification();
        downLoadApkFile();
    }

    private void initNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//8.0以下不支持
            //普通notification适配
            NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            // Importance ends up low, overriding the default passed to the constructor, so
            // progress updates appear without sound.
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(App.getInstance(), channel_id);
        notificationBuilder.setContentTitle("应用更新中...")
                .setSmallIcon(R.drawable.logo)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setOnlyAlertOnce(true)
                .setContentTitle("应用更新中...")
                .setContentIntent(null);
        notificationManager.notify(NofityId, notificationBuilder.build());
    }

    private void updateProgress(ProgressInfo progressInfo) {
        if (notificationManager != null && notificationBuilder != null) {
            //总大小
            float contentLength = new BigDecimal(progressInfo.getContentLength()).divide(new BigDecimal(1000 * 1000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .floatValue();
            //当前大小
            float currentbytes = new BigDecimal(progressInfo.getCurrentbytes()).divide(new BigDecimal(1000 * 1000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .floatValue();
            //速度
            float speedValue = new BigDecimal(progressInfo.getSpeed()).divide(new BigDecimal(1000 * 1000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .floatValue();
            //进度
            int percent = progressInfo.getPercent();

            notificationBuilder
                    .setContentTitle("应用更新中..." + speedValue + "M/s")
                    .setContentText(currentbytes + "M/" + contentLength + "M");
            // At completion the tap action is set only if the file passes the signature check;
            // otherwise tapping the notification does nothing.
            if (percent >= 100) {//下载完成，点击安装
                notificationBuilder.setContentTitle("点击安装")
                        .setContentText("");
                // Must match the directory and file name given to UpdateUtil in downLoadApkFile.
                File apkFile = new File(getExternalFilesDir(null).getAbsolutePath() + File.separator + "yingbao.apk");
                if (isSignedLikeThisApp(apkFile)) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getInstallIntent(apkFile), 0);
                    notificationBuilder.setContentIntent(pendingIntent);
                } else {
                    notificationBuilder.setContentIntent(null);
                }
                notificationManager.cancel(NofityId);
            } else {
                notificationBuilder.setContentIntent(null);
            }

            //下载完成后进度条显示为不确定状态
            notificationBuilder.setProgress(100, percent, percent >= 100 ? true : false);
            notificationManager.notify(NofityId, notificationBuilder.build());
        }
    }

    /**
     * Turns the notification into a tap-to-retry prompt that fires the broadcast
     * RetryUpdateBroadCast listens for.
     */
    private void updateAbort() {
        if (notificationManager != null && notificationBuilder != null) {
            PendingIntent retryPendingIntent = PendingIntent.getBroadcast(this, 0, getRetryIntent(), 0);
            notificationBuilder
                    .setContentTitle("下载失败，点击重试")
                    .setContentIntent(retryPendingIntent);
            notificationManager.notify(NofityId, notificationBuilder.build());
        }
    }

    private Intent getRetryIntent() {
        return new Intent(action);
    }

    /**
     * Each callback informs the listener first and then updates the notification and the isUpdate
     * flag.
     */
    private void downLoadApkFile() {
        UpdateUtil.newInstance().loadApk(LoadApkUrl, getExternalFilesDir(null).getAbsolutePath(), "yingbao.apk", new DownloadListener() {
            @Override
            public void onStart() {
                if (updateListener != null)
                    updateListener.onStart();
                updateStatus(true);
            }

            @Override
            public void onSuccess(File file) {
                if (updateListener != null)
                    updateListener.onSuccess();
                // installApk can call stopSelf before isUpdate is cleared on the next line.
                installApk(file);
                updateStatus(false);
            }

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (updateListener != null)
                    updateListener.onProgress(progressInfo);
                updateProgress(progressInfo);
            }

            @Override
            public void onAbort() {//取消更新
                Log.v("qmjlog", "onAbort");
                if (updateListener != null)
                    updateListener.onAbort();
                updateAbort();
                updateStatus(false);
            }

            @Override
            public void onFailure(String msg) {//下载失败
                if (updateListener != null)
                    updateListener.onFailure(msg);
                updateStatus(false);
                // Stopping the service triggers onDestroy, which cancels all notifications, so no
                // retry prompt remains after a failure.
                finishUpdate();
            }
        });
    }

    /**
     * A missing file only logs and returns, leaving the service running; a signature mismatch
     * deletes the file and stops the service.
     */
    private void installApk(File path) {
        if (!path.exists()) {
            Log.v("qmjlog", "apk not exists,path=" + path.getAbsolutePath());
            return;
        }
        if (!isSignedLikeThisApp(path)) {
            Log.v("qmjlog", "apk signature mismatch,path=" + path.getAbsolutePath());
            path.delete();
            finishUpdate();
            return;
        }
        startActivity(getInstallIntent(path));
        finishUpdate();
    }

    /**
     * Returns true only if the archive parses, carries signatures, has this app's package name,
     * and has the same certificate set as the installed app, ignoring order. For example,
     * installed {A} and archive {A} match, but archive {A, B} does not.
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (apk == null || !apk.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * From API 24 the file is shared as a FileProvider content URI; getUriForFile throws if no
     * provider is declared with this authority.
     */
    private Intent getInstallIntent(File path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the installer is started from a Service context rather than
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        /// 兼容 android 7.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /// 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.rennoren.yingbaolife.fileprovider", path);
        } else {
            uri = Uri.fromFile(path);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read and write access to the URI is granted to each activity that can handle the install
        // intent, in addition to the intent's own grant flags.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return intent;
    }

    private void updateStatus(boolean status) {
        isUpdate = status;
    }

    private void finishUpdate() {
        stopSelf();
    }


    /**
     * Each bind returns a new binder object, but all of them share this service's listener,
     * notification and isUpdate state.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new UpdateBinder() {
            public void update(UpdateListener listener) {
                updateListener = listener;
                // When idle it rebuilds the notification and starts a new download; when a
                // download is already running it only reports onStart to the new listener, which
                // then receives the later callbacks.
                if (!isUpdating()) {
                    initNotification();
                    downLoadApkFile();
                } else {
                    if (listener != null)
                        listener.onStart();
                }
            }

            public boolean isUpdating() {
                return isUpdate;
            }

            public void retryUpdate() {
                // Retries go through the same broadcast the notification uses, so the receiver's
                // isUpdate check applies here too.
                sendBroadcast(getRetryIntent());
            }

        };
    }

    /**
     * An inner class, so it reaches the service's isUpdate flag and downLoadApkFile directly.
     */
    public class RetryUpdateBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("qmjlog", "retry update");
            // A download still running is not started a second time.
            if (!isUpdate) downLoadApkFile();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("qmjlog", UpdateService.class.getSimpleName() + " onDestroy");
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(retryUpdateBroadCast);
        if (notificationManager != null)
            notificationManager.cancelAll();
    }

    public interface UpdateListener {
        void onStart();

        void onSuccess();

        void onAbort();

        void onProgress(ProgressInfo ProgressInfo);

        void onFailure(String msg);
    }

    public interface CheckUpdateListener {
        void forceUpdate(boolean isForceUpdate);

        void onMsg(String showMsg);
    }


    /**
     * Bound clients call these three operations; onBind supplies an anonymous subclass that
     * implements them.
     */
    public static abstract class UpdateBinder extends Binder {

        public abstract void update(UpdateListener listener);

        public abstract boolean isUpdating();

        public abstract void retryUpdate();

    }
}
