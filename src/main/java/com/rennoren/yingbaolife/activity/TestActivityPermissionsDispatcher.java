/*
 * Guards TestActivity.getPhoto behind the camera and external-storage permissions.
 * getPhotoWithPermissionCheck calls getPhoto at once when all three are held. Otherwise it shows
 * the activity's rationale or asks the system directly. The system's answer comes back through
 * onRequestPermissionsResult with request code 11, and then getPhoto runs or one of the denial
 * handlers is called.
 */
package com.rennoren.yingbaolife.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TestActivityPermissionsDispatcher {
  /**
   * This code links the system request to the result branch below; results with other codes are
   * ignored.
   */
  private static final int REQUEST_GETPHOTO = 11;

  private static final String[] PERMISSION_GETPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private TestActivityPermissionsDispatcher() {
  }

  static void getPhotoWithPermissionCheck(TestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHOTO)) {
      target.getPhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
        target.showRationale(new TestActivityGetPhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(TestActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPhoto();
      } else {
        // A denial with no rationale expected is treated as "never ask again" and goes to
        // multiNeverAsk. A denial that still allows a rationale goes to multiDenied.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
          target.multiNeverAsk();
        } else {
          target.multiDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class TestActivityGetPhotoPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets a pending rationale request outlive the activity without holding it;
     * if the activity is gone, proceed and cancel do nothing.
     */
    private final WeakReference<TestActivity> weakTarget;

    private TestActivityGetPhotoPermissionRequest(TestActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      TestActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
    }

    @Override
    public void cancel() {
      TestActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDenied();
    }
  }
}
