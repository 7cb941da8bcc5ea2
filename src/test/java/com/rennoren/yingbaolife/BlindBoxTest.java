/*
 * Drives the app under Robolectric through AppDriver, taps views by id name and reads back screen
 * text, toasts, intent extras and list sizes. Each test builds its own driver, stub server and
 * stored login before it starts a screen. The helpers chain: as() prepares the login, home()
 * starts the main screen on top of it, and order() and endedGroup() walk from home to the two
 * screens most tests begin on. Server-side effects are checked through the app's RetrofitManager
 * service with blocking calls, and offline() and online() bracket steps that must meet a failing
 * request.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.http.ApiService;
import com.dalrelor.network.http.RetrofitManager;
import com.rennoren.yingbaolife.activity.AddCreditCardActivity;
import com.rennoren.yingbaolife.activity.BlindOpenGroupActivity;
import com.rennoren.yingbaolife.activity.LoginActivity;
import com.rennoren.yingbaolife.activity.MyGroupActivity;
import com.rennoren.yingbaolife.activity.RealNameActivity;
import com.rennoren.yingbaolife.activity.SureOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/**
 * Home, blind-box groups, orders and payment, and my group orders, each test on a server
 * replacement of its own in its seed state. Seed user 1 is verified with a card and 500 energy,
 * 2 is not verified, 3 is verified with no card and 20 energy, 4 is verified with a card and
 * today's joins used up. Round 1 takes joins now (boxes 1
 * at 20 and 2 at 50), round 2 opens later, round 3 has ended with user 1's paid box 1 in it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxTest {
    /**
     * Token of seed user 1; the other seed users' tokens are written inline in the same form,
     * ending in their phone number.
     */
    private static final String USER1 = "seed-token-13800000001";

    /**
     * Stores the token under "token" and "yuedu" as "1" before any screen starts, so the first
     * screen reads them. The stub server is started on every call, which keeps each test on fresh
     * seed data, and its returned value goes into the api.server property.
     */
    private AppDriver as(String token) throws Exception {
        AppDriver d = new AppDriver();
        System.setProperty("api.server", ApiServer.start(0));
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", token);
        return d;
    }

    private AppDriver home(String token) throws Exception {
        // The main screen first offers the server's newer version: close the offer.
        return as(token).start(open(MainActivity.class)).tap("img_cancle");
    }

    private static Intent open(Class<?> screen, String... extras) {
        Intent intent = new Intent().setClassName("com.rennoren.yingbaolife", screen.getName());
        // Extras come as name/value pairs: open(X, "term_id", "1", "id", "1") puts term_id=1 and
        // id=1, and an odd count throws at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static String extra(AppDriver d, String name) {
        // Reads the intent of the top activity, so it reflects the screen last navigated to, not
        // the one started first.
        return d.top().getIntent().getStringExtra(name);
    }

    private static ApiService api(AppDriver d) {
        // The same RetrofitManager singleton the screens use, so a test can place orders and read
        // balances without going through the UI.
        return RetrofitManager.getInstance().getApiService(d.app());
    }

    private static UserInfoBean info(AppDriver d) {
        // Blocks on the first emission of the simple-info call; tests call it after a screen
        // action to check the balances the server now holds.
        return api(d).getSimpleInfo().blockingFirst().getData();
    }

    /** User 1 on the order screen of round 1's box 1, reached from the home tab. */
    private AppDriver order() throws Exception {
        // Index 0 of img_logo is the first box of the running round, box 1 at ￥20.00.
        return home(USER1).tap("img_logo", 0).tap("tv_submit");
    }

    /** User 1's paid box of the ended round, opened from my group orders on the "my" tab. */
    private AppDriver endedGroup() throws Exception {
        // tv_state 0 is the first row of the group order list, which for seed user 1 is the ended
        // round's paid box.
        return home(USER1).tap("rb_my").tap("tv_group").tap("tv_state", 0);
    }

    @Test
    public void homeListsCurrentAndUpcomingRounds() throws Exception {
        String screen = home(USER1).screenText();
        // Passing the whole screen as the message prints it on failure; the newline-joined labels
        // also check that the round heading comes before its first box.
        assertTrue(screen, screen.contains("场次\n倒计时\n正在拼团\n潮玩盲盒"));
        assertTrue(screen.contains("美妆盲盒"));
        assertTrue(screen.contains("开团\n潮玩盲盒"));
        assertTrue(screen.contains("数码盲盒"));
    }

    @Test
    public void homeLoadsNoMoreAfterTheLastPage() throws Exception {
        AppDriver d = home(USER1).scrollToEnd();
        // The toString of the toast list pins exactly one toast with that text.
        assertEquals("[数据全部加载完毕]", d.toasts().toString());
    }

    @Test
    public void roundOpensItsGroupPage() throws Exception {
        AppDriver d = home(USER1).tap("img_logo", 0);
        assertEquals(BlindOpenGroupActivity.class, d.top().getClass());
        assertEquals("1", extra(d, "term_id"));
        assertEquals("1", extra(d, "id"));
        assertTrue(d.screenText().contains("￥20.00"));
        // An upcoming round's box opens too, through HomeWaitAdapter.
        d.back().tap("img_logo", 3);
        assertEquals("2", extra(d, "term_id"));
        assertEquals("3", extra(d, "id"));
        // No group yet: joining stays off.
        assertFalse(d.find("tv_submit", 0).isEnabled());
    }

    @Test
    public void unverifiedUserIsSentToRealName() throws Exception {
        AppDriver d = home("seed-token-13800000002");
        // User 2's home shows the verification prompt at once, and back() closes it without
        // leaving the main screen.
        assertTrue(d.screenText().contains("去认证"));
        d.back();
        assertFalse(d.screenText().contains("去认证"));
        // Tapping a box brings the prompt back instead of opening the group page; its tv_go leads
        // to real-name verification.
        d.tap("img_logo", 0);
        assertEquals(MainActivity.class, d.top().getClass());
        d.tap("tv_go");
        assertEquals(RealNameActivity.class, d.top().getClass());
    }

    @Test
    public void userWithoutCardIsSentToBindOne() throws Exception {
        // User 3 is verified but has no card, so tapping a box keeps the main screen and shows the
        // card prompt.
        AppDriver d = home("seed-token-13800000003").tap("img_logo", 0);
        assertEquals(MainActivity.class, d.top().getClass());
        d.tap("tv_bund_card");
        assertEquals(AddCreditCardActivity.class, d.top().getClass());
    }

    @Test
    public void cardPromptLogsOut() throws Exception {
        AppDriver d = home("seed-token-13800000003").tap("img_logo", 0).tap("tv_login");
        assertEquals(LoginActivity.class, d.top().getClass());
        // Logging out from the card prompt leaves "-1" as the stored token.
        assertEquals("-1", SharedConstants.getToken());
    }

    @Test
    public void groupListIsPolledEveryTenSeconds() throws Exception {
        AppDriver d = home(USER1).tap("img_logo", 0);
        // The seed group led by 小明 is three members short.
        assertTrue(d.screenText().contains("小明\n还差\n3人"));
        // Another join seats a member in the first group with room.
        api(d).placenAOrder("1", "2", "3", "张三", "13800000001", "东长安街1号", "0").blockingFirst();
        // At 9 s no poll has run since the page loaded, so the count still shows 3; by 10.5 s the
        // poll at the 10 s mark has fetched the new member.
        d.waitSeconds(9);
        assertTrue(d.screenText().contains("小明\n还差\n3人"));
        d.waitSeconds(1.5);
        assertTrue(d.screenText().contains("小明\n还差\n2人"));
    }

    @Test
    public void groupListPollingGoesOnAfterAFailedRequest() throws Exception {
        AppDriver d = home(USER1).tap("img_logo", 0);
        // Staying offline across the first 10 s poll makes that poll fail. The join placed
        // afterwards must still show at the next poll, 10.5 s later, so a failed poll must not
        // stop the timer.
        d.offline().waitSeconds(10.5).online();
        api(d).placenAOrder("1", "2", "3", "张三", "13800000001", "东长安街1号", "0").blockingFirst();
        d.waitSeconds(10.5);
        assertTrue(d.screenText().contains("小明\n还差\n2人"));
    }

    @Test
    public void groupPageWaitsForItsDataBeforeJoining() throws Exception {
        // Started offline, the page never gets its data, so none of the three taps that follow may
        // open the order, the notice or the goods.
        AppDriver d = as(USER1).offline().start(open(BlindOpenGroupActivity.class, "term_id", "1", "id", "1"));
        d.tap("tv_submit").tap("tv_publicity").tap("tv_shop").online();
        assertEquals(BlindOpenGroupActivity.class, d.top().getClass());
        assertFalse(d.screenText().contains("拼团规则："));
    }

    @Test
    public void groupNoticeIsShown() throws Exception {
        String screen = home(USER1).tap("img_logo", 0).tap("tv_publicity").screenText();
        assertTrue(screen.contains("拼团规则："));
    }

    @Test
    public void boxGoodsAreShown() throws Exception {
        String screen = home(USER1).tap("img_logo", 0).tap("tv_shop").screenText();
        assertTrue(screen.contains("10元无门槛券"));
        assertTrue(screen.contains("潮玩手办"));
    }

    @Test
    public void joiningARowGoesToTheOrder() throws Exception {
        // tv_go on the first group row opens the join popup with the remaining count.
        AppDriver d = home(USER1).tap("img_logo", 0).tap("tv_go");
        assertTrue(d.screenText().contains("剩3个"));
        d.tap("tv_join");
        assertEquals(SureOrderActivity.class, d.top().getClass());
        assertEquals("1", extra(d, "term_id"));
        // The order screen is entered with oid "0", the same value the tests that open it directly
        // pass.
        assertEquals("0", extra(d, "oid"));
    }

    @Test
    public void joinPopupShowsTheMembersOnceAgainWhenReopened() throws Exception {
        // recyclerView index 1 is the second list on screen, the popup's; a count of 3 after
        // closing and reopening shows the earlier rows were not kept.
        AppDriver d = home(USER1).tap("img_logo", 0).tap("tv_go").tap("close").tap("tv_go");
        // Two members and the who-joins cell.
        assertEquals(3, ((RecyclerView) d.find("recyclerView", 1)).getAdapter().getItemCount());
    }

    @Test
    public void fullDailyQuotaLeadsToBindingACard() throws Exception {
        // User 4 has one card and today's ten joins used up.
        AppDriver d = home("seed-token-13800000004").tap("img_logo", 0).tap("tv_submit");
        // The join is refused on the group page with the quota notice, and tv_sure on that notice
        // leads to binding a card.
        assertTrue(d.screenText().contains("今日拼团次数已满"));
        d.tap("tv_sure");
        assertEquals(AddCreditCardActivity.class, d.top().getClass());
        d.type("et_bank_cardno", "6225880187654321").type("et_tel", "13800000004").type("et_validity", "08/30")
                .type("et_cvn2", "321").type("et_bill_day", "3").type("et_repayment_date", "20").tap("tv_submit");
        // A second card raises the quota: the join goes on to the order.
        assertEquals(BlindOpenGroupActivity.class, d.top().getClass());
        d.tap("tv_submit");
        assertEquals(SureOrderActivity.class, d.top().getClass());
    }

    @Test
    public void closedGroupRefusesJoining() throws Exception {
        // Started straight on round 3, the ended round, at box 2.
        AppDriver d = as(USER1).start(open(BlindOpenGroupActivity.class, "term_id", "3", "id", "2"));
        d.tap("tv_submit");
        assertEquals("[该团已停止参团]", d.toasts().toString());
        assertEquals(BlindOpenGroupActivity.class, d.top().getClass());
    }

    @Test
    public void myOrderOpensItsEndedGroup() throws Exception {
        AppDriver d = endedGroup();
        assertEquals(BlindOpenGroupActivity.class, d.top().getClass());
        assertEquals("3", extra(d, "term_id"));
        // endedGroup() lands on round 3's group page in the paid, waiting-to-unpack state.
        assertTrue(d.screenText().contains("已拼团等待拆盒"));
    }

    @Test
    public void unpackingShowsTheRewards() throws Exception {
        String screen = endedGroup().tap("img_jif").screenText();
        // img_jif opens the unpacking popup, which lists the three reward amounts in this order.
        assertTrue(screen, screen.contains("能量晶 × 2.00\n激励晶 × 1.00\n信用晶 × 20.00\n收下奖励"));
    }

    @Test
    public void rewardsAreRevealedAndCredited() throws Exception {
        AppDriver d = endedGroup().tap("img_jif").tap("tv_open_submit");
        String screen = d.screenText();
        assertTrue(screen, screen.contains("盲盒已开"));
        assertTrue(screen.contains("20元满减券"));
        UserInfoBean info = info(d);
        // Each balance rises by its shown reward: 500 + 2 = 502 energy, and incentive and credit
        // end at 201 and 320, so they stood at 200 and 300 before.
        assertEquals("502.00 201.00 320.00", info.getEnergy_gold() + " " + info.getIncente_gold() + " " + info.getCredit_gold());
    }

    @Test
    public void wonCouponActivatesOnce() throws Exception {
        // tv_money on the won coupon asks for activation; after tv_sure it shows activated, and a
        // second tap asks nothing.
        AppDriver d = endedGroup().tap("img_jif").tap("tv_open_submit").tap("tv_money");
        assertTrue(d.screenText().contains("确认要激活20元满减券吗？"));
        d.tap("tv_sure");
        assertTrue(d.screenText().contains("已激活"));
        d.tap("tv_money");
        assertFalse(d.screenText().contains("确认要激活"));
    }

    @Test
    public void orderShowsAddressBoxAndBalance() throws Exception {
        String screen = order().screenText();
        // The order screen fills in user 1's seed address and the box line.
        assertTrue(screen, screen.contains("张三\n13800000001\n北京市北京市东城区东长安街1号\n潮玩盲盒\n盒内随机一件"));
        assertTrue(screen.contains("￥20.00"));
        assertTrue(screen.contains("能量晶支付（当前余额：500.00）"));
    }

    @Test
    public void energyShortOfThePriceCannotPay() throws Exception {
        // User 3 has 20 energy and round 1's box 2 costs 50. Choosing energy checks its box yet
        // keeps tv_pay off; switching to Alipay turns it on.
        AppDriver d = as("seed-token-13800000003").start(open(SureOrderActivity.class, "term_id", "1", "id", "2", "oid", "0"));
        d.tap("view_energy");
        assertEquals(View.VISIBLE, d.find("cb_energy_pay", 0).getVisibility());
        assertFalse(d.find("tv_pay", 0).isEnabled());
        d.tap("view_zfb");
        assertEquals(View.VISIBLE, d.find("cb_alipays", 0).getVisibility());
        assertTrue(d.find("tv_pay", 0).isEnabled());
    }

    @Test
    public void orderWithoutAddressIsRefused() throws Exception {
        // User 3's order screen starts with no address chosen, so paying is refused with a toast
        // and the screen stays.
        AppDriver d = as("seed-token-13800000003").start(open(SureOrderActivity.class, "term_id", "1", "id", "1", "oid", "0"));
        d.tap("tv_pay");
        assertEquals("[请选择地址]", d.toasts().toString());
        assertEquals(SureOrderActivity.class, d.top().getClass());
    }

    @Test
    public void weChatPayEndsUnpaidWithoutWeChat() throws Exception {
        // With no payment method picked, tv_pay fails with a toast and the screen stays, and the
        // group page behind it still offers 立即拼团.
        AppDriver d = order().tap("tv_pay");
        assertEquals("[支付失败]", d.toasts().toString());
        assertEquals(SureOrderActivity.class, d.top().getClass());
        assertTrue(d.back().screenText().contains("立即拼团"));
    }

    @Test
    public void alipayPlacesTheOrderUnpaid() throws Exception {
        // Alipay places the order but leaves it unpaid, and my group orders of type 0 list it as
        // 待支付.
        AppDriver d = order().tap("view_zfb").tap("tv_pay");
        assertEquals(SureOrderActivity.class, d.top().getClass());
        d.start(open(MyGroupActivity.class, "type", "0"));
        assertTrue(d.screenText().contains("待支付\n潮玩盲盒"));
    }

    @Test
    public void energyPaysTheOrder() throws Exception {
        // Paying by energy asks for confirmation; after tv_sure the app returns to the group page
        // and 500 - 20 = 480 energy is left.
        AppDriver d = order().tap("view_energy").tap("tv_pay").tap("tv_sure");
        assertEquals("[支付成功]", d.toasts().toString());
        assertEquals(BlindOpenGroupActivity.class, d.top().getClass());
        assertTrue(d.screenText().contains("已拼团等待拆盒"));
        assertEquals("480.00", info(d).getEnergy_gold());
    }

    @Test
    public void myGroupOrdersListPaidOrders() throws Exception {
        // After paying, back() returns to home. My group orders then hold two rows: the new order
        // and the ended round's paid box.
        AppDriver d = order().tap("view_energy").tap("tv_pay").tap("tv_sure").back().tap("rb_my").tap("tv_group");
        String screen = d.screenText();
        assertTrue(screen, screen.contains("我的拼团"));
        assertEquals(2, ((RecyclerView) d.find("recyclerView", 0)).getAdapter().getItemCount());
        assertTrue(screen.contains("待发货\n潮玩盲盒\n参团价格：¥ 20.00或20.00能量晶"));
    }

    @Test
    public void myOrdersLoadTheNextPageAfterAFailedLoadAndAgainAfterComingBack() throws Exception {
        // User 4 has eleven paid orders: one more than a page.
        AppDriver d = as("seed-token-13800000004").start(open(MyGroupActivity.class, "type", "2"));
        // One reference is kept, so every count below is read from the same list across reloads.
        RecyclerView list = (RecyclerView) d.find("recyclerView", 0);
        assertEquals(10, list.getAdapter().getItemCount());
        // Offline, the scroll's next-page request fails; the next online scroll must still ask for
        // that page and bring the eleventh order.
        d.offline().scrollToEnd().online();
        d.scrollToEnd();
        assertEquals(11, list.getAdapter().getItemCount());
        d.scrollToEnd();
        assertTrue(d.toasts().contains("数据全部加载完毕"));
        // Opening an order and coming back reloads from page one, giving 10 rows, and paging then
        // works again from there.
        d.tap("tv_state", 0).back();
        assertEquals(10, list.getAdapter().getItemCount());
        d.scrollToEnd();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingOrderIsPaidAgainFromMyOrders() throws Exception {
        AppDriver d = order().tap("tv_pay");
        // Reads off the payment-failure toast, so the exact check after paying sees only the
        // success toast.
        d.toasts();
        d.start(open(MyGroupActivity.class, "type", "0"));
        assertTrue(d.screenText().contains("待支付\n潮玩盲盒"));
        d.tap("tv_state", 0);
        assertEquals(SureOrderActivity.class, d.top().getClass());
        d.tap("view_energy").tap("tv_pay").tap("tv_sure");
        assertEquals("[支付成功]", d.toasts().toString());
        // Paid from the list, the app returns to my group orders rather than the group page, and
        // the row moves to 待发货.
        assertEquals(MyGroupActivity.class, d.top().getClass());
        assertTrue(d.screenText().contains("待发货\n潮玩盲盒"));
        assertEquals("480.00", info(d).getEnergy_gold());
    }
}
