package com.rennoren.yingbaolife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.ApiServer;

/**
 * The host's part under Robolectric: starts the API server replacement and points the app at it,
 * starts the launcher activity, follows each activity the app starts (and back, and results) as
 * a device would, and lets a user's steps be made: type, tap, back, wait, restart.
 */
public class AppDriver {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static String server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final AtomicInteger running = new AtomicInteger();
    private int toastsSeen;
    private int shot;
    public boolean print;

    public AppDriver() throws java.io.IOException {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.server", server);
        // The app's requests run on Rx's io scheduler: counted here, so that a step waits for them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(command -> {
            running.incrementAndGet();
            IO.execute(() -> {
                try {
                    command.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        }));
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public AppDriver launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        open(main.setClassName(app(), found.get(0).activityInfo.name), -1);
        return settle();
    }

    /** Starts one screen directly, with the given extras set on its intent by the caller. */
    public AppDriver start(Intent intent) {
        open(intent, -1);
        return settle();
    }

    /** Closes every activity, then starts the launcher activity again with what is stored. */
    public AppDriver restart() {
        while (!stack.isEmpty()) {
            close();
        }
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public View find(String id, int index) {
        int resId = app().getResources().getIdentifier(id, "id", app().getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, resId, found);
        }
        if (index >= found.size()) {
            throw new AssertionError("no view " + id + "#" + index + " on " + top().getClass().getSimpleName() + ":\n" + screenText());
        }
        return found.get(index);
    }

    /** The text of the first view with that id. */
    public String text(String id) {
        return ((TextView) find(id, 0)).getText().toString();
    }

    public AppDriver type(String id, String text) {
        ((TextView) find(id, 0)).setText(text);
        return settle();
    }

    public AppDriver tap(String id) {
        return tap(id, 0);
    }

    public AppDriver tap(String id, int index) {
        View view = find(id, index);
        if (!view.performClick() && view.getParent() instanceof View) {
            ((View) view.getParent()).performClick();
        }
        return settle();
    }

    public AppDriver back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (!top().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                || !top().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
            top().onBackPressed();
        }
        return settle();
    }

    /** Lets the device's clock run on, for timers and delayed work. */
    public AppDriver waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return settle();
    }

    /** Runs what the app has queued, waits for its requests, and follows started or finished activities. */
    public AppDriver settle() {
        long end = System.currentTimeMillis() + 20000;
        boolean changed = true;
        while (changed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = running.get() > 0;
            if (changed) {
                sleep();
                continue;
            }
            ShadowActivity.IntentForResult started = shadowOf(app()).getNextStartedActivityForResult();
            if (started != null) {
                if (started.intent.getComponent() != null) {
                    open(started.intent, started.requestCode);
                }
                changed = true;
            } else {
                changed = closeFinished();
            }
        }
        printNews();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close();
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            while (!stack.isEmpty() && top().getClass() != cls) {
                close();
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).newIntent(intent);
                return;
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.add(requestCode);
        if (print) {
            System.out.println("== opened " + cls.getSimpleName());
        }
    }

    /** Closes the top activity if it finished, or destroys one below that finished; false if none did. */
    private boolean closeFinished() {
        if (stack.isEmpty()) {
            return false;
        }
        if (top().isFinishing()) {
            close();
            return true;
        }
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                requestCodes.remove(i);
                stack.remove(i).destroy();
                return true;
            }
        }
        return false;
    }

    private void close() {
        ActivityController<? extends Activity> closing = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        Activity activity = closing.get();
        closing.pause().stop().destroy();
        if (print) {
            System.out.println("== closed " + activity.getClass().getSimpleName());
        }
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            below.restart().resume();
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** The latest dialog, if it is showing over the top activity. */
    private Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == top() ? dialog : null;
    }

    /** The text the screen shows, one view a line, dialogs last. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            dump(root, sb);
        }
        return sb.toString();
    }

    /** Texts of the toasts shown since the last call. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        List<android.widget.Toast> shown = shadowOf(app()).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            texts.add(toastText(shown.get(i)));
        }
        toastsSeen = shown.size();
        return texts;
    }

    private void printNews() {
        if (!print) {
            return;
        }
        for (String toast : toasts()) {
            System.out.println("== toast: " + toast);
        }
        if (top() == null) {
            System.out.println("== the app is closed");
            return;
        }
        String name = top().getClass().getSimpleName();
        System.out.println("== screen " + name + ":");
        System.out.print(screenText().replaceAll("(?m)^", "  "));
        View root = top().getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            root.draw(canvas);
            Dialog dialog = topDialog();
            if (dialog != null) {
                // A dialog is a window of its own, drawn centred over the screen as a device shows it.
                View window = dialog.getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            File out = new File(String.format("target/run/%02d-%s.png", ++shot, name));
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            System.out.println("== saved " + out.getPath());
        }
    }

    private static String toastText(android.widget.Toast toast) {
        try {
            Object shadow = Shadow.extract(toast);
            Field text = shadow.getClass().getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(shadow));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, int resId, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == resId) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), resId, found);
            }
        }
    }

    private static void dump(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), sb);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
