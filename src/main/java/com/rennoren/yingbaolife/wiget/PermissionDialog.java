/*
 * Static helpers that build Android AlertDialogs for permission handling. Three of them tell the
 * user to enable camera and storage or phone permissions in system settings, naming the app via
 * App.getInstance(). Their positive button opens this app's details page in Settings. The fourth
 * wraps a PermissionsDispatcher PermissionRequest so that the user's choice resumes or cancels the
 * pending request. Each call builds and shows a new dialog, so the given context must be able to
 * host one.
 */
package com.rennoren.yingbaolife.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dalrelor.common.utils.AppVersionUntils;
import com.rennoren.yingbaolife.App;

import permissions.dispatcher.PermissionRequest;

public class PermissionDialog {
    /**
     * 相机和储存权限缺失弹窗
     */
    public static void showDialog(final Context mContext) {

        // Builds with the caller's context, which must be able to display a dialog, while the
        // message takes the app name from the application instance.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("申请许可");
        builder.setMessage("在设置-应用-"+AppVersionUntils.getAppName(App.getInstance())+"-权限中启用相机和存储权限，以便正常使用拍照或选择图片的功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int i) {
                // 跳转到应用设置界面

                String mPackName = mContext.getPackageName();
                // The package: scheme plus this app's package name makes the settings action open
                // this app's own details page.
                Uri mPackUri = Uri.parse("package:" + mPackName);

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackUri);
                // NEW_TASK lets startActivity work when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // The empty listener still provides a cancel button; clicking it closes the dialog with no
        // further action.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();

    }

    /**
     * 相机和储存权限缺失弹窗
     */
    public static void showFileDialog(final Context mContext) {

        // Same dialog and message as showDialog, including the camera-and-storage wording.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("申请许可");
        builder.setMessage("在设置-应用-"+AppVersionUntils.getAppName(App.getInstance())+"-权限中启用相机和存储权限，以便正常使用拍照或选择图片的功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int i) {
                // 跳转到应用设置界面

                String mPackName = mContext.getPackageName();
                Uri mPackUri = Uri.parse("package:" + mPackName);

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();

    }

    public static void showRationaleDialog(int resId, final PermissionRequest request, Context context){
        // Not cancelable, so back or an outside tap cannot close it. The user must pick a button:
        // proceed continues the permission request and cancel abandons it.
        new AlertDialog.Builder(context)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(resId)
                .show();

    }

    /**
     * 电话权限缺失弹窗
     */
    public static void showCallPhoneDialog(final Context mContext) {

        // Same flow as showDialog, with the message asking for the phone permission instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("申请许可");
        builder.setMessage("在设置-应用-"+AppVersionUntils.getAppName(App.getInstance())+"-权限中启用电话权限，以便正常使用拨打电话的功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int i) {
                // 跳转到应用设置界面

                String mPackName = mContext.getPackageName();
                Uri mPackUri = Uri.parse("package:" + mPackName);

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();

    }
}
