/*
 * Starts a gallery pick or a camera capture from the given activity, whose onActivityResult must
 * forward to attachToActivityForResult. With clip set, the picked or captured image goes to
 * ClipImageActivity and that result is what reaches the listener; otherwise the image goes
 * straight to the listener. cameraFile carries the capture target from takePhoto to the camera's
 * result.
 */
package com.rennoren.yingbaolife.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.rennoren.yingbaolife.activity.ClipImageActivity;

import java.io.File;

/**
 * 拍照或从相册选图，可再经 ClipImageActivity 裁剪；结果交给 PhotoSelectListener
 */
public class TakePhotoUtils {
    /**
     * These codes tell the three results apart in attachToActivityForResult, so they must differ
     * from any other request codes the same activity uses.
     */
    private static final int REQUEST_PICK = 2001;
    private static final int REQUEST_CAMERA = 2002;
    private static final int REQUEST_CLIP = 2003;

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean clip;
    /**
     * Set by takePhoto and read when the camera result arrives.
     */
    private File cameraFile;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    public TakePhotoUtils(Activity activity, PhotoSelectListener listener, boolean clip) {
        this.activity = activity;
        this.listener = listener;
        this.clip = clip;
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public void takePhoto() {
        // A new timestamped file in the app's external pictures folder, so each capture gets its
        // own file.
        cameraFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes through a content URI from this FileProvider authority, which must
        // match the provider the app declares; the grant flags let the camera app write to it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.rennoren.yingbaolife.fileprovider", cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * To be called from the activity's onActivityResult. A picked or taken photo goes to
     * ClipImageActivity first when clipping was asked for; the clipped file is handed on.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File file = null;
        Uri uri;
        // A gallery pick yields only a URI, so file stays null and, without clipping, the listener
        // gets a null file with the URI.
        if (requestCode == REQUEST_PICK && data != null) {
            uri = data.getData();
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            file = cameraFile;
            uri = Uri.fromFile(cameraFile);
        } else if (requestCode == REQUEST_CLIP && data != null) {
            uri = data.getData();
            // The clipped result is handed on at once with a file built from the URI's path, and
            // is never clipped again.
            listener.onFinish(new File(uri.getPath()), uri);
            return;
        } else {
            return;
        }
        if (clip) {
            activity.startActivityForResult(new Intent(activity, ClipImageActivity.class).setData(uri), REQUEST_CLIP);
        } else {
            listener.onFinish(file, uri);
        }
    }
}
