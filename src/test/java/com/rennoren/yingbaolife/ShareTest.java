/*
 * Checks the share tab while logged in as one account. shareTab stores the agreement flag, token
 * and phone before launching and opening the tab. Results that only appear after the app's
 * background work are polled for with until. until collects toasts into the toasts field, so
 * earlier toasts such as the save start message can also be asserted. The poster tests grant
 * storage permissions just before saving.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.rennoren.yingbaolife.activity.SharePosterActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The share tab: invite code, sharing without WeChat, posters and saving one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * A new test object is made for each method, so each test builds its own driver in shareTab.
     */
    private AppDriver driver;
    /**
     * Holds every toast seen across until's polls, not only the latest batch.
     */
    private final List<String> toasts = new ArrayList<>();

    private void shareTab() throws Exception {
        SharedPreferencesUtil.putString("yuedu", "1");
        // This account's phone is what showsInviteCode expects to find on the tab.
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        SharedPreferencesUtil.putString("phone", "13800000001");
        driver = new AppDriver();
        driver.launch().waitSeconds(2.5).tap("rb_share");
    }

    /** Lets the app's own threads finish while the main looper runs. */
    private void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep. A condition that is already true returns
        // without sleeping.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            driver.settle();
            toasts.addAll(driver.toasts());
        }
        assertTrue(driver.screenText() + toasts, done.getAsBoolean());
    }

    @Test
    public void showsInviteCode() throws Exception {
        shareTab();
        assertTrue(driver.screenText().contains("13800000001"));
    }

    @Test
    public void shareToChatWithoutWeChatSaysNothing() throws Exception {
        shareTab();
        driver.tap("img_share_friend");
        // A fixed wait stands in for polling here, because the assertion is that no toast appears,
        // which gives no condition to wait for.
        Thread.sleep(500);
        driver.settle();
        assertEquals(new ArrayList<String>(), driver.toasts());
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void shareToMomentsWithoutWeChatSaysTooOld() throws Exception {
        shareTab();
        driver.tap("img_facing_each_other");
        until(() -> toasts.contains("微信版本过低,不支持分享朋友圈,请升级微信"));
    }

    @Test
    public void aClosedShareTabLeavesNoReceiverBehind() throws Exception {
        shareTab();
        // Restarting and opening the tab again must leave exactly one receiver for this action, so
        // the receiver from the closed tab is not counted with the new one.
        driver.restart().waitSeconds(2.5).tap("rb_share");
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertEquals(1, shadowOf(driver.app()).getReceiversForIntent(refresh).size());
    }

    @Test
    public void saveBeforeThePostersLoadDoesNothing() throws Exception {
        shareTab();
        // Going offline before the poster screen opens means its posters never load. The save tap
        // must then show no toast and leave the screen open.
        driver.offline().tap("img_code_img");
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.tap("tv_save_photo").online();
        assertEquals(new ArrayList<String>(), driver.toasts());
        assertTrue(driver.top() instanceof SharePosterActivity);
    }

    @Test
    public void savesChosenPosterToStorage() throws Exception {
        shareTab();
        driver.tap("img_code_img");
        // The server supplies two posters.
        assertEquals(2, ((Banner) driver.find("banner", 0)).getRealCount());
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.tap("tv_save_photo");
        until(() -> toasts.contains("图片保存成功,请到相册查找"));
        // The start toast appeared on an earlier poll, so only the collected list still holds it.
        assertTrue(toasts.contains("开始保存图片..."));
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Boohee").list().length);
    }

    @Test
    public void failedPosterWriteSaysSo() throws Exception {
        shareTab();
        File folder = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // listFiles returns null when the folder does not exist, and the loop condition checks for
        // that. The folder can only be deleted once it is empty.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        folder.delete();
        // A plain file with the folder's name makes the poster write fail.
        assertTrue(folder.createNewFile());
        try {
            driver.tap("img_code_img");
            shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            driver.tap("tv_save_photo");
            until(() -> toasts.contains("图片保存失败,请稍后再试..."));
            assertTrue(!toasts.contains("图片保存成功,请到相册查找"));
        } finally {
            // Runs even when an assert fails, so the plain file does not stay where later saves
            // expect a folder.
            folder.delete();
        }
    }
}
