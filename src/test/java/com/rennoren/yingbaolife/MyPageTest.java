/*
 * Drives the "my" tab through AppDriver and checks what each of its entries shows or opens. myTab
 * stores the agreement flag, a token and a phone in shared preferences before it builds and
 * launches the driver, so the app starts already logged in and ready to open the tab. Tests whose
 * result depends on the app's background work poll with until. until pumps the driver and gathers
 * toasts into the toasts field, so a toast that appears on any poll still counts. Each test builds
 * its own driver, and none reuses state from another test object.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.rennoren.yingbaolife.activity.H5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The "my" tab and what it opens: profile, member upgrade, smart repayment, customer service,
 * messages, feedback and identity verification.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    /**
     * Set by myTab, or by the test itself in entriesWaitForTheRealNameStatus. JUnit creates a new
     * test object for each method, so nothing carries over here between tests.
     */
    private AppDriver driver;
    /**
     * Collects what each driver.toasts() call returns while until polls, so a toast seen on an
     * earlier poll is still there when the condition is checked.
     */
    private final List<String> toasts = new ArrayList<>();

    /** Logged in as the seed user with this phone, on the "my" tab. */
    private void myTab(String phone) throws Exception {
        // The flag value "1" is what StartTest expects after the agreement is accepted, so the app
        // starts without the agreement popup.
        SharedPreferencesUtil.putString("yuedu", "1");
        // The token is built from the phone; smartRepaymentOpensWithToken expects this same string
        // inside the loaded URL.
        SharedPreferencesUtil.putString("token", "seed-token-" + phone);
        SharedPreferencesUtil.putString("phone", phone);
        driver = new AppDriver();
        // The 2.5-second wait lets the splash timer move on to the main screen before the tab
        // button is tapped, as StartTest.aStoredTokenResumesTheSession shows.
        driver.launch().waitSeconds(2.5).tap("rb_my");
    }

    /** Lets the app's own threads finish while the main looper runs. */
    private void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep, about five seconds of sleep plus settle time
        // in total. The condition is checked before each sleep, so one that is already true
        // returns at once.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            driver.settle();
            toasts.addAll(driver.toasts());
        }
        // On failure the message is the screen text followed by every toast collected, which shows
        // where the flow stopped.
        assertTrue(driver.screenText() + toasts, done.getAsBoolean());
    }

    @Test
    public void showsProfileAndBalances() throws Exception {
        // This account is also the one that starts without real-name status in
        // newUserCompletesRealNameAndPassesTheGate.
        myTab("13800000009");
        assertEquals("孙七", driver.text("tv_name"));
        assertEquals("13800000009", driver.text("tv_phone"));
        assertEquals("60.00", driver.text("tv_energy_gold"));
        assertEquals("8.00", driver.text("tv_incente_gold"));
        assertEquals("15.00", driver.text("tv_credit_gold"));
    }

    @Test
    public void memberUpgradeGoesToWeChatPayOrIsPaidWithEnergy() throws Exception {
        myTab("13800000001");
        // Read before the upgrade so the energy payment can be checked as a difference. For
        // example, 500.00 before gives an expected 201.00 afterwards.
        double energy = Double.parseDouble(driver.text("tv_energy_gold"));
        driver.tap("tv_member_upgrade");
        assertTrue(driver.screenText().contains("会员升级"));
        // Calls the upgrade method of the page's "android" JavaScript object. Going by the test
        // name and its asserts, the final "1" takes the WeChat pay path and the "3" below pays
        // with energy.
        driver.js("android", "upgrade", "299.00", "2", "1");
        // WeChat pay is started with the server's pay fields; WeChat isn't installed here, so it fails.
        assertTrue(driver.events.contains("opened WXPayEntryActivity"));
        assertTrue(driver.toasts().contains("支付失败"));
        driver.js("android", "upgrade", "299.00", "2", "3");
        assertTrue(driver.toasts().contains("升级成功"));
        // Leaves the upgrade page so the tab shows the new level and balance.
        driver.back();
        assertEquals("超级会员", driver.text("tv_levelName"));
        // Compared as doubles with a 0.001 tolerance, because the parsed text may not equal energy
        // - 299 exactly.
        assertEquals(energy - 299, Double.parseDouble(driver.text("tv_energy_gold")), 0.001);
    }

    @Test
    public void smartRepaymentOpensWithToken() throws Exception {
        myTab("13800000001");
        driver.tap("tv_mart_billing");
        assertTrue(driver.screenText().contains("智能还款"));
        // The first view with id webView on the current screen.
        WebView page = (WebView) driver.find("webView", 0);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("token=seed-token-13800000001"));
    }

    @Test
    public void customerServiceShowsServerPhone() throws Exception {
        myTab("13800000001");
        driver.tap("customer_service_ico");
        assertTrue(driver.screenText().contains("热线电话：400-000-0000"));
    }

    @Test
    public void openingNoticeMarksItRead() throws Exception {
        myTab("13800000001");
        driver.tap("layout_news");
        // Both counters are read before the notice is opened; reading the notice must lower each
        // of them by exactly one.
        int all = Integer.parseInt(driver.text("tv_all"));
        int platform = Integer.parseInt(driver.text("tv_platform"));
        assertEquals("系统维护通知", driver.text("tv_title"));
        driver.tap("tv_des");
        WebView page = (WebView) driver.find("webView", 0);
        // The notice page is loaded by the notice's id, here 43.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/notice/page?id=43"));
        driver.back();
        // The + operators apply left to right, so the number is subtracted first and then turned
        // into a string. For example, 5 - 1 + "" gives "4".
        assertEquals(all - 1 + "", driver.text("tv_all"));
        assertEquals(platform - 1 + "", driver.text("tv_platform"));
    }

    @Test
    public void noticesLoadTheNextPageInPlaceAlsoAfterAFailedLoad() throws Exception {
        myTab("13800000001");
        driver.tap("layout_news");
        RecyclerView list = (RecyclerView) driver.find("recyclerView", 0);
        // The first page holds 10 notices.
        assertEquals(10, list.getAdapter().getItemCount());
        // The scroll made offline fails its page load. The scroll made back online must still
        // fetch the next page, which has one notice, giving 11. A first visible position above 0
        // shows the list kept its place and was not reset to the top.
        driver.offline().scrollToEnd().online();
        driver.scrollToEnd();
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void entriesWaitForTheRealNameStatus() throws Exception {
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        driver = new AppDriver();
        // No phone is stored, and the driver is offline from launch, so the real-name status never
        // arrives. Tapping the wallet and group entries must then open nothing, and the main
        // screen stays on top.
        driver.offline().launch().waitSeconds(2.5).tap("rb_my").tap("tv_my_wallet").tap("tv_group").online();
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void activityMessageOpensItsPage() throws Exception {
        myTab("13800000001");
        // Switches the message screen to the activity tab before reading the first title.
        driver.tap("layout_news").tap("rb_activity");
        assertEquals("新人活动", driver.text("tv_title"));
        driver.tap("tv_des");
        assertTrue(driver.top() instanceof H5Activity);
        assertTrue(driver.screenText().contains("新人活动"));
    }

    @Test
    public void feedbackWithTypeTextAndPicture() throws Exception {
        myTab("13800000001");
        // Index 1 picks the second option in the type list.
        driver.tap("tv_feedback").tap("layout_type").tap("tv_count", 1);
        assertEquals("产品建议", driver.text("tv_type"));
        driver.type("et_content", "希望增加更多盲盒");
        RecyclerView pictures = (RecyclerView) driver.find("recyclerView", 0);
        driver.tap("tv_add_img");
        SettingsTest.pickPicture(driver);
        // The picked picture reaches the list only after the app's background work, so the test
        // polls instead of asserting at once.
        until(() -> pictures.getAdapter().getItemCount() == 1);
        driver.tap("tv_add_img");
        SettingsTest.pickPicture(driver);
        until(() -> pictures.getAdapter().getItemCount() == 2);
        // Removes the first picture, leaving one.
        driver.tap("delete_img", 0);
        assertEquals(1, pictures.getAdapter().getItemCount());
        driver.tap("tv_submit");
        // The submit result arrives asynchronously, so the success toast is polled for, and the
        // screen must then be back on the main activity.
        until(() -> toasts.contains("提交成功"));
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void newUserCompletesRealNameAndPassesTheGate() throws Exception {
        myTab("13800000009");
        driver.tap("tv_my_wallet").tap("tv_go");
        // The first attempt uses typed fields only. The server rejects the ID number with a toast,
        // and the screen stays on RealNameActivity.
        driver.type("et_name", "孙七").type("et_idcard", "110101199003071234").tap("tv_next");
        until(() -> toasts.contains("身份证号码有误"));
        assertEquals("RealNameActivity", driver.top().getClass().getSimpleName());
        driver.tap("layout_front");
        SettingsTest.pickPicture(driver);
        // Picking the front picture replaces the typed name with the name read from that picture.
        assertEquals("赵六", driver.text("et_name"));
        driver.tap("layout_back");
        SettingsTest.pickPicture(driver);
        driver.tap("tv_next");
        until(() -> toasts.contains("实名认证成功"));
        // After the real-name step the card screen opens, and picking the card picture fills in
        // the card number.
        driver.tap("layout_card");
        SettingsTest.pickPicture(driver);
        assertEquals("6217000010001234567", driver.text("et_card_no"));
        driver.type("et_mobile", "13800000009").type("et_expired", "12/28").type("et_cvn", "123")
                .type("et_billday", "5").type("et_repayday", "20").tap("tv_submit");
        until(() -> toasts.contains("绑定成功"));
        // Binding returns to the main screen. The second wallet tap now passes the real-name gate
        // and opens MyWalletActivity.
        assertTrue(driver.top() instanceof MainActivity);
        driver.tap("tv_my_wallet");
        assertEquals("MyWalletActivity", driver.top().getClass().getSimpleName());
    }
}
