/*
 * Lets SharePosterActivity.takePhotoNeed run only when both external-storage permissions are held.
 * takePhotoNeedWithPermissionCheck either calls it at once, asks the activity to show a rationale,
 * or starts the system request. onRequestPermissionsResult then routes the outcome to
 * takePhotoNeed, takePhotoAgain or takePhotoDenied. The request code ties the two steps together.
 */
package com.rennoren.yingbaolife.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SharePosterActivityPermissionsDispatcher {
    /**
     * Must match between requestPermissions and onRequestPermissionsResult; results carrying any
     * other code fall to the default branch and are dropped.
     */
    private static final int REQUEST_TAKEPHOTONEED = 9;
    private static final String[] PERMISSION_TAKEPHOTONEED = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SharePosterActivityPermissionsDispatcher() {
    }

    static void takePhotoNeedWithPermissionCheck(SharePosterActivity target) {
        // True only if every permission in the array is already granted.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTONEED)) {
            target.takePhotoNeed();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTONEED)) {
                // The request object lets the rationale dialog continue to the system prompt via
                // proceed() or abandon it via cancel().
                target.takePhotoRationale(new SharePosterActivityTakePhotoNeedPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTONEED, REQUEST_TAKEPHOTONEED);
            }
        }
    }

    static void onRequestPermissionsResult(SharePosterActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTONEED:
                // Succeeds only when every entry in grantResults is a grant; one denial sends
                // control to the else branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhotoNeed();
                } else {
                    // After a denial, a false rationale flag means the user has blocked further
                    // prompts, so takePhotoAgain is used instead of takePhotoDenied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTONEED)) {
                        target.takePhotoAgain();
                    } else {
                        target.takePhotoDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class SharePosterActivityTakePhotoNeedPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale dialog from holding a finished activity in
         * memory; proceed() and cancel() do nothing once it has been collected.
         */
        private final WeakReference<SharePosterActivity> weakTarget;

        private SharePosterActivityTakePhotoNeedPermissionRequest(SharePosterActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SharePosterActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, SharePosterActivityPermissionsDispatcher.PERMISSION_TAKEPHOTONEED, SharePosterActivityPermissionsDispatcher.REQUEST_TAKEPHOTONEED);

        }

        @Override
        public void cancel() {
            SharePosterActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }
            target.takePhotoDenied();
        }
    }
}
