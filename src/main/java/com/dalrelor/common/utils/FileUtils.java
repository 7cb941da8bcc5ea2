package com.dalrelor.common.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The folder compressed pictures are written to; made when missing.
     */
    public static String getPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "yingbao/image");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
