/*
 * Each test registers an account with its own phone number by calling the server directly through
 * post. It stores the returned token and then opens SetActivity to change one setting. post sends
 * form requests with whatever token SharedConstants holds at that moment. It is used both to set
 * up accounts and to check the server's state afterwards. pickPicture, which MyPageTest and
 * PhotoTest use too, answers a gallery or camera request with a freshly written PNG.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.http.PartUrl;
import com.rennoren.yingbaolife.activity.SetActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Proxy;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.ApiServer;

/**
 * The settings screen, as MyFragment opens it (no extras), for a new account of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /** Registers a phone (password 123456) through the server's endpoints and logs the app in as it. */
    static AppDriver loggedInAs(String phone) throws Exception {
        AppDriver driver = new AppDriver();
        // The register call must send back the sign from the send-code response together with the
        // code.
        String sign = post(PartUrl.signupSendSmsCode, "mobile=" + phone).getJSONObject("data").getString("sign");
        // Takes the code the server last sent to this phone.
        post(PartUrl.signupRegister, "mobile=" + phone + "&password=123456&sign=" + sign + "&code=" + ApiServer.lastSmsCode(phone));
        SharedPreferencesUtil.putString("yuedu", "1");
        // The login's token is stored so the app starts as this account. Later post calls also
        // send it.
        SharedPreferencesUtil.putString("token", post(PartUrl.LoginUrl, "mobile=" + phone + "&password=123456").getJSONObject("data").getString("token"));
        SharedPreferencesUtil.putString("phone", phone);
        return driver;
    }

    /** A call to the server with the stored token, as the app makes it. */
    static JSONObject post(String path, String form) throws Exception {
        // The base URL comes from the api.server system property, and the token header is read
        // from SharedConstants on every call. A call therefore acts as the account whose token was
        // stored last.
        Request request = new Request.Builder().url(System.getProperty("api.server") + path).header("token", SharedConstants.getToken())
                .post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form)).build();
        // NO_PROXY reaches the server directly whatever the JVM proxy settings are. The
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build().newCall(request).execute()) {
            // A body that is not a JSON object throws JSONException and fails the test.
            return new JSONObject(response.body().string());
        }
    }

    private static AppDriver settings(String phone) throws Exception {
        AppDriver driver = loggedInAs(phone);
        // Started with no extras, the same way the my tab opens it.
        return driver.start(new Intent(driver.app(), SetActivity.class));
    }

    @Test
    public void showsTheAccount() throws Exception {
        String text = settings("13900000411").screenText();
        // The default nickname is "用户" followed by the last four digits of the phone, so
        // 13900000411 shows 用户0411. The failure message prints the whole screen.
        assertTrue(text, text.contains("用户0411") && text.contains("13900000411") && text.contains("未实名"));
    }

    @Test
    public void changesTheNickname() throws Exception {
        AppDriver driver = settings("13900000412").tap("layout_nickname");
        // The edit screen starts with the current nickname filled in.
        assertEquals("用户0412", ((TextView) driver.find("et_name", 0)).getText().toString());
        driver.type("et_name", "小盒子").tap("tv_submit");
        assertTrue(driver.toasts().contains("昵称保存成功"));
        assertTrue(driver.top() instanceof SetActivity);
        assertTrue(driver.screenText().contains("小盒子"));
    }

    @Test
    public void changesThePasswordWithTheCodeSentToTheAccountsPhone() throws Exception {
        // No phone is typed, so the code goes to the account's own number.
        AppDriver driver = settings("13900000413").tap("layout_pwd").tap("tv_get_code");
        driver.type("et_code", ApiServer.lastSmsCode("13900000413")).type("et_password", "654321").tap("tv_submit");
        assertTrue(driver.toasts().contains("密码修改成功"));
        assertTrue(driver.top() instanceof SetActivity);
        // Code 0 means the login with the new password succeeded. The old password must now fail
        // with the server's message.
        assertEquals(0, post(PartUrl.LoginUrl, "mobile=13900000413&password=654321").getInt("code"));
        assertEquals("手机号或密码错误", post(PartUrl.LoginUrl, "mobile=13900000413&password=123456").getString("msg"));
    }

    @Test
    public void changesThePhone() throws Exception {
        AppDriver driver = settings("13900000414").tap("layout_phone").type("et_phone", "13900000415").tap("tv_get_code");
        // The code is taken for the new number, the one typed into et_phone.
        driver.type("et_code", ApiServer.lastSmsCode("13900000415")).tap("tv_submit");
        assertTrue(driver.toasts().contains("手机号修改成功"));
        assertTrue(driver.screenText().contains("13900000415"));
        // The stored phone must change too, not only the text on screen.
        assertEquals("13900000415", SharedConstants.getPhone());
    }

    /** Answers the gallery or camera the app opened with a picture, as that app would. */
    static void pickPicture(AppDriver driver) throws Exception {
        // Written to the cache directory under a fixed name, so each call overwrites the previous
        // picture.
        File picture = new File(driver.app().getCacheDir(), "picked.png");
        // A 300 by 200 bitmap filled with one opaque color. PNG is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1E88E5);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        driver.pick(picture);
    }

    @Test
    public void changesTheAvatarWithAClippedPicture() throws Exception {
        AppDriver driver = settings("13900000416").tap("layout_head").tap("pickPhotoBtn");
        pickPicture(driver);
        // Picking leads first to the clip screen, and bar_right confirms the clip and saves the
        // avatar.
        assertEquals("ClipImageActivity", driver.top().getClass().getSimpleName());
        driver.tap("bar_right");
        assertTrue(driver.toasts().contains("头像保存成功"));
        // The account's headimg must come back as a JPEG data URL, which shows the clipped picture
        // reached the server.
        assertTrue(post(PartUrl.accountIndex, "").getJSONObject("data").getString("headimg").startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void takesTheAvatarWithTheCameraOnceAllowed() throws Exception {
        AppDriver driver = settings("13900000418").tap("layout_head").tap("takePhotoBtn");
        // The first camera tap only asks for the permission, which the driver records as its
        // latest event.
        assertEquals("the app asks for android.permission.CAMERA", driver.events.get(driver.events.size() - 1));
        // Once allowed, the same two taps must open the camera, which pickPicture then answers.
        driver.allow().tap("layout_head").tap("takePhotoBtn");
        pickPicture(driver);
        assertEquals("ClipImageActivity", driver.top().getClass().getSimpleName());
        driver.tap("bar_right");
        assertTrue(driver.toasts().contains("头像保存成功"));
    }

    @Test
    public void offersTheUpdate() throws Exception {
        AppDriver driver = settings("13900000417").tap("layout_update");
        // The update check runs from the settings row and shows the new-version dialog.
        assertTrue(driver.screenText().contains("发现新版本"));
    }
}
