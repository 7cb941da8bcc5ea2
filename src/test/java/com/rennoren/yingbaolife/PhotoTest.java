/*
 * Tests the photo chooser on TestActivity. Cancelling the chooser must close it without a choice.
 * Choosing a picture from the album, then confirming the clip screen, must leave a new image in
 * head_img. NATIVE graphics mode gives the real bitmap drawing that the picture and its
 * compression rely on.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.rennoren.yingbaolife.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The developer screen: pick a photo, clip it, compress it with Luban and show it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    @Test
    public void picksClipsCompressesAndShowsAPhoto() throws Exception {
        AppDriver driver = new AppDriver();
        // The permissions are granted up front, so neither the album nor the camera path stops at
        // a permission request.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.start(new Intent(driver.app(), TestActivity.class)).tap("head_img").tap("cancelBtn");
        assertFalse(driver.screenText().contains("从相册选择"));
        // The drawable object is kept so the poll below can tell a replaced image by identity.
        Drawable before = ((ImageView) driver.find("head_img", 0)).getDrawable();
        driver.tap("head_img").tap("pickPhotoBtn");
        SettingsTest.pickPicture(driver);
        driver.tap("bar_right");
        Drawable shown = before;
        // Polls up to 200 times every 50 ms, about ten seconds, until head_img holds a non-null
        // drawable that is not the old object. The image arrives only after background work.
        for (int i = 0; i < 200 && (shown == before || shown == null); i++) {
            Thread.sleep(50);
            shown = ((ImageView) driver.settle().find("head_img", 0)).getDrawable();
        }
        assertNotNull(shown);
        assertNotSame(before, shown);
    }
}
