/*
 * Drives the app through AppDriver against the stub ApiServer. Tests read SMS codes straight from
 * the server, then check the toasts, the stored token and which activity ends on top.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.rennoren.yingbaolife.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/**
 * Registering, resetting a forgotten password, logging out and being sent back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Gives the simple class name of the top activity, to compare with the expected screen.
     */
    private static String screen(AppDriver driver) {
        return driver.top().getClass().getSimpleName();
    }

    @Test
    public void registersWithTheCodeFromTheServerAndLogsIn() throws Exception {
        SharedPreferencesUtil.putString("yuedu", "1");
        AppDriver driver = new AppDriver().launch().waitSeconds(2.5).tap("tv_register");
        driver.type("et_phone", "13900000401").tap("tv_get_code").type("et_password", "123456");
        String code = ApiServer.lastSmsCode("13900000401");
        // Picks a code sure to differ from the one sent: if the server sent 000000 this types
        // 111111, otherwise 000000.
        driver.type("et_code", code.equals("000000") ? "111111" : "000000").tap("tv_submit");
        // toasts() returns only the toasts since its last call, so the check after the real code
        // sees that submission's toasts alone.
        assertTrue(driver.toasts().contains("验证码错误或已失效"));
        driver.type("et_code", code).tap("tv_submit");
        assertTrue(driver.toasts().contains("注册成功"));
        driver.type("et_phone", "13900000401").type("et_password", "123456").tap("tv_login");
        assertEquals("MainActivity", screen(driver));
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        AppDriver driver = SettingsTest.loggedInAs("13900000402");
        // -1 is the token the app stores once logged out, as the last two tests assert, so launch
        // leads to the screen that has tv_forget_pwd.
        SharedPreferencesUtil.putString("token", "-1");
        driver.launch().waitSeconds(2.5).tap("tv_forget_pwd");
        driver.type("et_phone", "13900000402").tap("tv_get_code");
        driver.type("et_code", ApiServer.lastSmsCode("13900000402")).type("et_password", "654321").tap("tv_submit");
        assertTrue(driver.toasts().contains("密码重置成功"));
        // The old password no longer logs in, and the same form then takes the new one.
        driver.type("et_phone", "13900000402").type("et_password", "123456").tap("tv_login");
        assertTrue(driver.toasts().contains("手机号或密码错误"));
        driver.type("et_password", "654321").tap("tv_login");
        assertEquals("MainActivity", screen(driver));
    }

    @Test
    public void anUnknownTokenLeadsToLogin() throws Exception {
        AppDriver driver = new AppDriver();
        SharedPreferencesUtil.putString("token", "no-such-token");
        // SetActivity is opened directly with a token the server refuses. The app then resets the
        // stored token to -1 and shows LoginActivity with the expired-login toast.
        driver.start(new Intent(driver.app(), SetActivity.class));
        assertEquals("LoginActivity", screen(driver));
        assertEquals("-1", SharedConstants.getToken());
        assertTrue(driver.toasts().contains("登录已失效，请重新登录"));
    }

    @Test
    public void logsOutFromTheCreditCardPrompt() throws Exception {
        // 13800000003 is verified and has no credit card: opening a round offers binding one or logging out.
        AppDriver driver = new AppDriver();
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", "seed-token-13800000003");
        // tv_login here is the prompt's logout choice. It leaves the token at -1, just as an
        // unknown token does.
        driver.launch().waitSeconds(2.5).tap("img_logo").tap("tv_login");
        assertEquals("LoginActivity", screen(driver));
        assertEquals("-1", SharedConstants.getToken());
    }
}
