package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrelor.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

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
        // The device runs the started service: the download ends, the package is refused and deleted.
        List<String> events = driver.events.subList(driver.events.indexOf("service UpdateService started"), driver.events.size());
        assertEquals(Arrays.asList("service UpdateService started", "notifications: 应用更新中...", "notifications: 点击安装",
                "notifications: (none)", "service UpdateService stopped"), events);
        assertFalse(new File(driver.app().getExternalFilesDir(null), "yingbao.apk").exists());
    }
}
