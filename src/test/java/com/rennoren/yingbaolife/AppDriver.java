package com.rennoren.yingbaolife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.ApiServer;

/**
 * The host's part under Robolectric: starts the API server replacement and points the app at it,
 * starts the launcher activity, follows each activity the app starts (and back, and results) as
 * a device would, and lets a user's steps be made: type, tap, back, wait, restart. It also plays
 * the device's other parts: the gallery or camera (pick), the permission prompt (allow), started
 * services, a web page's script (js), and the notifications the app posts.
 */
public class AppDriver {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static String server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** What happened beside the screens' text: screens opened and closed, services, notifications, requests that left the app. */
    public final List<String> events = new ArrayList<>();
    private int eventsPrinted;
    private String notifications = "";
    /** The last request that left the app (gallery, camera, browser, ...), and the screen that made it. */
    private ShadowActivity.IntentForResult asked;
    private Activity askedBy;
    private final AtomicInteger running = new AtomicInteger();
    private int toastsSeen;
    private String online;
    private int shot;
    public boolean print;

    public AppDriver() throws java.io.IOException {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.server", server);
        // A device's shared storage is mounted.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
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
        List<View> found = collect(view -> view.getId() == resId);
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
        return click(find(id, index));
    }

    /** Taps the first visible view that shows exactly this text. */
    public AppDriver press(String text) {
        List<View> found = collect(view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text + " on " + top().getClass().getSimpleName() + ":\n" + screenText());
        }
        return click(found.get(0));
    }

    /**
     * A touch goes to the innermost clickable view under the finger, or to the list that holds the
     * row; a disabled one takes it and does nothing.
     */
    private AppDriver click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.isClickable()) {
                if (v.isEnabled()) {
                    v.performClick();
                } else {
                    events.add("disabled, the tap does nothing");
                }
                break;
            }
        }
        return settle();
    }

    /** Answers the last gallery or camera request with this picture, as that app would. */
    public AppDriver pick(File picture) throws java.io.IOException {
        if (asked == null) {
            throw new AssertionError("the app asked for no picture");
        }
        Intent data = new Intent().setData(Uri.fromFile(picture));
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), out);
            }
            data = null;
        }
        shadowOf(askedBy).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, data);
        asked = null;
        return settle();
    }

    /** Taps "allow" on the permission prompt of the top screen. */
    public AppDriver allow() {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("the screen asked for no permission");
        }
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return settle();
    }

    /** Calls the JavaScript interface NAME.METHOD of the top screen's web page, as its script does. */
    public AppDriver js(String name, String method, String... args) throws Exception {
        List<View> pages = collect(view -> view instanceof WebView);
        Object bridge = pages.isEmpty() ? null : shadowOf((WebView) pages.get(0)).getJavascriptInterface(name);
        if (bridge == null) {
            throw new AssertionError("the page has no script interface " + name);
        }
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class) && m.getParameterCount() == args.length) {
                // The page's calls come on the WebView's own thread, with the script's values as strings.
                Thread bridgeThread = new Thread(() -> {
                    try {
                        m.invoke(bridge, (Object[]) args);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                }, "JavaBridge");
                bridgeThread.start();
                bridgeThread.join();
                return settle();
            }
        }
        throw new AssertionError("no script method " + name + "." + method + " with " + args.length + " arguments");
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

    /** Scrolls what the screen's refreshLayout holds up, then to its end, as a finger does, and lets a load-more run. */
    public AppDriver scrollToEnd() {
        ViewGroup refresh = (ViewGroup) find("refreshLayout", 0);
        View list = refresh.getChildAt(refresh.getChildCount() - 1);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        return waitSeconds(1.5);
    }

    /** Takes the device's network away: the app's requests fail to connect until online(). */
    public AppDriver offline() {
        online = System.getProperty("api.server");
        System.setProperty("api.server", "http://127.0.0.1:1");
        return this;
    }

    public AppDriver online() {
        System.setProperty("api.server", online);
        return this;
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
            // Work that was busy before the main looper ran may have posted its answer since: run it again.
            boolean busy = running.get() > 0 || appThreadBusy();
            shadowOf(Looper.getMainLooper()).idle();
            watchNotifications();
            changed = busy || running.get() > 0 || appThreadBusy();
            if (changed) {
                sleep();
                continue;
            }
            ShadowActivity.IntentForResult started = shadowOf(app()).getNextStartedActivityForResult();
            Intent service = started == null ? shadowOf(app()).getNextStartedService() : null;
            if (started != null) {
                if (started.intent.getComponent() != null) {
                    open(started.intent, started.requestCode);
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                    events.add("the app asks for " + String.join(", ", started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
                } else {
                    asked = started;
                    askedBy = top();
                    events.add("the app asks the device for " + started.intent.getAction()
                            + (started.intent.getData() != null ? " " + started.intent.getData() : ""));
                }
                changed = true;
            } else if (service != null) {
                runService(service);
                changed = true;
            } else {
                changed = closeFinished() || stopServices();
            }
        }
        printNews();
        return this;
    }

    /** Runs a service the app starts, as the device does. */
    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1));
            events.add("service " + cls.getSimpleName() + " started");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the services that stopped themselves; false if none did. */
    private boolean stopServices() {
        for (ServiceController<? extends Service> service : services) {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                services.remove(service);
                service.destroy();
                watchNotifications();
                events.add("service " + service.get().getClass().getSimpleName() + " stopped");
                return true;
            }
        }
        return false;
    }

    /** Notes each change of the notifications the app shows (title and text), as the status bar shows it. */
    private void watchNotifications() {
        StringBuilder shown = new StringBuilder();
        for (Notification n : shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            shown.append(shown.length() > 0 ? " | " : "").append(shadowOf(n).getContentTitle());
            CharSequence text = shadowOf(n).getContentText();
            if (text != null && text.length() > 0) {
                shown.append(": ").append(text);
            }
        }
        if (!shown.toString().equals(notifications)) {
            notifications = shown.toString();
            events.add("notifications: " + (notifications.isEmpty() ? "(none)" : notifications));
        }
    }

    /** True while a thread of the app's own (not the main one) is running its code or loading its pictures. */
    private static boolean appThreadBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.rennoren.") || frame.getClassName().startsWith("com.dalrelor.")
                        || frame.getClassName().startsWith("top.zibin.") || frame.getClassName().startsWith("com.bumptech.")) {
                    return true;
                }
            }
        }
        return false;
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
        events.add("opened " + cls.getSimpleName());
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
        events.add("closed " + activity.getClass().getSimpleName());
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
        for (View view : collect(view -> view instanceof WebView || view instanceof TextView && ((TextView) view).getText().length() > 0)) {
            if (view instanceof WebView) {
                sb.append("[web page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append("]\n");
            } else {
                sb.append(((TextView) view).getText()).append('\n');
            }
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
        for (; eventsPrinted < events.size(); eventsPrinted++) {
            System.out.println("== " + events.get(eventsPrinted));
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

    /** The visible views of the top screen and its dialog that match, in drawing order. */
    private List<View> collect(Predicate<View> match) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, match, found);
        }
        return found;
    }

    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getParent() instanceof ViewPager) {
            // A pager shows its current page; the pages beside it are off the screen.
            ViewPager pager = (ViewPager) view.getParent();
            int pageWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
            if (pageWidth > 0 && (view.getLeft() - pager.getPaddingLeft()) / pageWidth != pager.getCurrentItem()) {
                return;
            }
        }
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, found);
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
