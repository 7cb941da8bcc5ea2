// A small replacement for the Luban library, written for this app: only the members the app calls.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread, once per image. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
