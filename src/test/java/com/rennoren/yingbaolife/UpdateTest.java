package com.rennoren.yingbaolife;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.rennoren.yingbaolife.service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The main screen offers the server's newer version; its button downloads the package from the
 * server, whose placeholder package then fails the service's own package and signature check.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void offersTheUpdateAndDownloadsItToTheCheck() throws Exception {
        AppDriver driver = new AppDriver();
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", "seed-token-13800000002");
        driver.launch().waitSeconds(2.5);
        assertTrue(driver.screenText().contains("发现新版本"));
        driver.tap("btn_update");
        Intent started = shadowOf(driver.app()).getNextStartedService();
        assertTrue(started.getComponent().getClassName().equals(UpdateService.class.getName()));

        // The device's part: the started service runs.
        UpdateService service = Robolectric.buildService(UpdateService.class, started).create().get();
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        Notification done = shadowOf((NotificationManager) driver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        assertTrue(shadowOf(done).getContentTitle().toString().equals("点击安装"));
        assertFalse(new File(driver.app().getExternalFilesDir(null), "yingbao.apk").exists());
    }
}
