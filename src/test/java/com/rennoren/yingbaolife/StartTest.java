/*
 * Covers the first start. Accepting the agreement stores "1" and opens the main screen, declining
 * stores "-1" and closes the app, and the two links open their pages. It also covers the splash
 * timer, which resumes a stored session or goes to login. The constructor builds the driver, and
 * JUnit makes a new test object for each method, so every test starts with a fresh driver.
 * Preferences written before launch decide which start each test sees.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.rennoren.yingbaolife.activity.H5Activity;
import com.rennoren.yingbaolife.activity.LoginActivity;
import com.rennoren.yingbaolife.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 1-5: the agreement popup of the first start, its links, and the timer that resumes the
 * session or asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Built in the constructor, once for each test method.
     */
    private final AppDriver driver;

    public StartTest() throws Exception {
        driver = new AppDriver();
    }

    @Test
    public void acceptingTheAgreementStoresItAndOpensTheMainScreen() {
        // The token is stored but the agreement flag is not, so the popup still shows first.
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        driver.launch();
        assertTrue(driver.screenText().contains("服务协议和隐私政策"));
        driver.tap("tv_sure");
        assertEquals("1", SharedConstants.getYuedu());
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        driver.launch().tap("tv_cancel");
        // No activity is left on top after declining.
        assertNull(driver.top());
        assertEquals("-1", SharedConstants.getYuedu());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        driver.launch().tap("tv_service");
        assertEquals(H5Activity.class, driver.top().getClass());
        assertTrue(driver.screenText().contains("服务协议"));
        // Going back returns to the popup, where the second link can be tapped.
        driver.back().tap("tv_privacy");
        assertEquals(H5Activity.class, driver.top().getClass());
        assertTrue(driver.screenText().contains("隐私政策"));
    }

    @Test
    public void afterTheAgreementTheTimerGoesToLoginWithoutAToken() {
        // After accepting, the restart shows the splash without the popup. With no token stored,
        // the timer opens login after 2.5 seconds.
        driver.launch().tap("tv_sure").restart();
        assertEquals(SplashActivity.class, driver.top().getClass());
        driver.waitSeconds(2.5);
        assertEquals(LoginActivity.class, driver.top().getClass());
    }

    @Test
    public void aStoredTokenResumesTheSession() {
        // With both the flag and a token stored, the timer goes straight to the main screen.
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        driver.launch().waitSeconds(2.5);
        assertEquals(MainActivity.class, driver.top().getClass());
    }
}
