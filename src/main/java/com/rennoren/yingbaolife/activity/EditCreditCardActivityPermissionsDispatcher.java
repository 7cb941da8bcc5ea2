/*
 * Gates EditCreditCardActivity.getPhoto behind the camera and storage permissions.
 * getPhotoWithPermissionCheck calls getPhoto at once when all three are held. When the system says
 * a rationale should be shown, it passes a request object to the activity's showRationale.
 * Otherwise it asks the system directly under request code 2. onRequestPermissionsResult then maps
 * the answer to getPhoto, multiNeverAsk or multiDenied.
 */
package com.rennoren.yingbaolife.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EditCreditCardActivityPermissionsDispatcher {
  private static final int REQUEST_GETPHOTO = 2;

  private static final String[] PERMISSION_GETPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private EditCreditCardActivityPermissionsDispatcher() {
  }

  static void getPhotoWithPermissionCheck(EditCreditCardActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHOTO)) {
      target.getPhoto();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
      target.showRationale(new EditCreditCardActivityGetPhotoPermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
    }
  }

  static void onRequestPermissionsResult(EditCreditCardActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHOTO:
      // If every result is granted, getPhoto runs. A denial with no rationale to show is treated
      // as never ask again, and any other denial as a plain denial. Other request codes are
      // ignored.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getPhoto();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
          target.multiNeverAsk();
        } else {
          target.multiDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class EditCreditCardActivityGetPhotoPermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending rationale does not keep a finished activity alive; proceed and cancel do
     * nothing once it is gone.
     */
    private final WeakReference<EditCreditCardActivity> weakTarget;

    private EditCreditCardActivityGetPhotoPermissionRequest(EditCreditCardActivity target) {
      this.weakTarget = new WeakReference<EditCreditCardActivity>(target);
    }

    @Override
    public void proceed() {
      EditCreditCardActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
    }

    @Override
    public void cancel() {
      EditCreditCardActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDenied();
    }
  }
}
