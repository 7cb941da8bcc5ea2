/*
 * Drives the card bag screens through AppDriver as seed users: binding, editing and deleting
 * credit cards, adding and changing the debit card, and activating and paging coupons. Each test
 * stores a token built from a seed phone number, starts a screen by class name, then acts through
 * view id names. Server state is checked with blocking calls on RetrofitManager's ApiService.
 * couponRow() searches the coupon tab fragment's laid-out rows by title, because that list lives
 * in a fragment rather than in the activity's own layout.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.http.RetrofitManager;
import com.rennoren.yingbaolife.activity.AddCreditCardActivity;
import com.rennoren.yingbaolife.activity.CardBagActivity;
import com.rennoren.yingbaolife.activity.CouponDetailActivity;
import com.rennoren.yingbaolife.activity.EditCreditCardActivity;
import com.rennoren.yingbaolife.fragment.CouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubs.server.ApiServer;

/**
 * The card bag: credit cards, the debit card and coupons, on the API server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBagTest {

    /** Logged in as that seed user, the screen started as its caller starts it. */
    private AppDriver as(String phone, Intent screen) throws Exception {
        AppDriver d = new AppDriver();
        SharedPreferencesUtil.putString("yuedu", "1");
        // The token is "seed-token-" plus the phone, so as("13800000003", ...) acts as seed user
        // 3.
        SharedPreferencesUtil.putString("token", "seed-token-" + phone);
        return d.start(screen);
    }

    private static Intent open(Class<?> screen) {
        return new Intent().setClassName("com.rennoren.yingbaolife", screen.getName());
    }

    private int bindCredit(AppDriver d) {
        // bind_credit from the auth-state call: it reads 1 after user 3's first card is bound and
        // 0 after that card is deleted.
        return RetrofitManager.getInstance().getApiService(d.app()).IsAuth().blockingFirst().getData().getBind_credit();
    }

    /** Fills the credit-card form with that card number and phone, the other fields as a user would. */
    private static AppDriver fillCreditCard(AppDriver d, String number, String phone) {
        // Validity, CVN2, bill day 6 and repayment day 24 are fixed, and the list checks later
        // read 6 and 24 back.
        return d.type("et_bank_cardno", number).type("et_tel", phone).type("et_validity", "08/27").type("et_cvn2", "456")
                .type("et_bill_day", "6").type("et_repayment_date", "24");
    }

    @Test
    public void creditCardIsBoundListedEditedAndDeleted() throws Exception {
        AppDriver d = as("13800000003", open(CardBagActivity.class));
        // User 3 starts with no bank card.
        assertTrue(d.screenText().contains("暂无银行卡"));
        d.tap("tv_add");
        fillCreditCard(d, "6217000010001234", "13800000003");
        // The bank name is filled in from the number alone: 6217000010001234 gives 建设银行.
        assertEquals("建设银行", d.text("et_bank_name"));
        d.tap("tv_submit");
        assertEquals(CardBagActivity.class, d.top().getClass());
        // The list shows the bank with the number's last four digits, 1234.
        assertEquals("建设银行(1234)", d.text("tv_name"));
        assertEquals("6", d.text("tv_billday"));
        assertEquals("24", d.text("tv_repayday"));
        // The home tab's card prompt (BundCardPop) opens while IsAuth answers bind_credit 0.
        assertEquals(1, bindCredit(d));

        d.tap("tv_edit");
        assertEquals(EditCreditCardActivity.class, d.top().getClass());
        assertEquals("建设银行", d.text("tv_bank_name"));
        assertEquals("13800000003", d.text("et_tel"));
        // Only the bill day changes, from 6 to 10, and the list shows the new day after
        // submitting.
        d.type("et_bill_day", "10").tap("tv_submit");
        assertEquals("10", d.text("tv_billday"));

        // Delete asks for confirmation; after tv_sure the list is empty again and bind_credit
        // falls back to 0.
        d.tap("tv_del").tap("tv_sure");
        assertTrue(d.screenText().contains("暂无银行卡"));
        assertEquals(0, bindCredit(d));
    }

    @Test
    public void eachCreditCardShowsItsBanksColour() throws Exception {
        AppDriver d = new AppDriver();
        System.setProperty("api.server", ApiServer.start(0));
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        // User 1 already has one card, so after a 建设银行 card is bound the list holds two rows.
        fillCreditCard(d.start(open(CardBagActivity.class)).tap("tv_add"), "6217000010001234", "13800000001").tap("tv_submit");
        Set<Integer> colours = new HashSet<>();
        // The colour comes from each row's GradientDrawable background, and a set makes the check
        // ignore row order.
        for (int i = 0; i < 2; i++) {
            colours.add(((GradientDrawable) d.find("layout_item", i).getBackground()).getColor().getDefaultColor());
        }
        // 招商银行 and 建设银行.
        assertEquals(new HashSet<>(Arrays.asList(0xFFD83A3A, 0xFF0066B3)), colours);
    }

    @Test
    public void bindingACreditCardNeedsRealName() throws Exception {
        AppDriver d = as("13800000002", open(AddCreditCardActivity.class));
        fillCreditCard(d, "6217000010001234", "13800000002");
        d.toasts();
        d.tap("tv_submit");
        // User 2 is not verified, so submit stays on the form and toasts the real-name demand.
        assertEquals(AddCreditCardActivity.class, d.top().getClass());
        assertTrue(d.toasts().contains("请先完成实名认证"));
    }

    @Test
    public void debitCardIsAddedShownMaskedThenChanged() throws Exception {
        AppDriver d = as("13800000003", open(CardBagActivity.class));
        // press() picks the 储蓄卡 tab by its label, and the add form comes prefilled with user 3's
        // verified name and ID number.
        d.press("储蓄卡").tap("tv_add_card");
        assertEquals("王五", d.text("et_name"));
        assertEquals("44030619851112456X", d.text("et_id_carad"));
        d.type("et_bank_cardno", "6222020200998877665");
        assertEquals("工商银行", d.text("et_bank_name"));
        d.type("et_tel", "13800000003").tap("tv_submit");
        assertEquals("工商银行", d.text("tv_bank"));
        // The number is masked down to its last four digits, 7665.
        assertEquals("**** **** ****  7665", d.text("tv_card_no"));

        d.tap("tv_change_card");
        // Changing the card opens the form with the current number already filled in.
        assertEquals("6222020200998877665", d.text("et_bank_cardno"));
        d.type("et_bank_cardno", "6217000010002468").type("et_tel", "13800000003").tap("tv_submit");
        assertEquals("建设银行", d.text("tv_bank"));
        assertEquals("**** **** ****  2468", d.text("tv_card_no"));
    }

    /** The row of the coupon with that title in the coupon tab's list. */
    private static View couponRow(AppDriver d, String title) {
        // Searches each attached CouponFragment. Only rows the RecyclerView has laid out are its
        // children, so a coupon scrolled off screen is not found.
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment) {
                ViewGroup list = f.getView().findViewById(R.id.recyclerView);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
                    // Rows without tv_name are skipped, and the first row whose title matches
                    // exactly is returned.
                    if (name != null && title.contentEquals(name.getText())) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        // Failing with the screen text shows what the list held.
        throw new AssertionError("no coupon " + title + ":\n" + d.screenText());
    }

    @Test
    public void couponActivatesFromTheListOnceAndShowsActivatedInItsDetail() throws Exception {
        AppDriver d = as("13800000001", open(CardBagActivity.class));
        TextView state = couponRow(d, "10元无门槛券").findViewById(R.id.tv_money);
        assertEquals("激活", state.getText().toString());
        // The click goes to the view directly, then settle() lets the confirmation show before
        // tv_sure.
        state.performClick();
        d.settle().tap("tv_sure");
        // The row is looked up again so the text is read from the list as shown after the server
        // answered.
        assertEquals("已激活", ((TextView) couponRow(d, "10元无门槛券").findViewById(R.id.tv_money)).getText().toString());

        couponRow(d, "10元无门槛券").performClick();
        d.settle();
        assertEquals(CouponDetailActivity.class, d.top().getClass());
        assertEquals("10元无门槛券", d.text("tv_title"));
        // An activated coupon's state text takes txt_color_a3, and tapping it opens no
        // confirmation.
        assertEquals(d.app().getResources().getColor(R.color.txt_color_a3), ((TextView) d.find("tv_state", 0)).getCurrentTextColor());
        d.tap("tv_state");
        assertFalse(d.screenText().contains("确认要激活"));
    }

    @Test
    public void couponsBeyondTheFirstPageLoadOnScrolling() throws Exception {
        AppDriver d = as("13800000003", open(CardBagActivity.class)).press("优惠券");
        RecyclerView list = (RecyclerView) d.find("recyclerView", 0);
        // The first page holds ten coupons, and one scroll to the end brings the list to eleven.
        assertEquals(10, list.getAdapter().getItemCount());
        d.scrollToEnd();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void couponStateTapBeforeTheCouponLoadsDoesNothing() throws Exception {
        AppDriver d = new AppDriver();
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        // Started offline, the detail has no coupon data, so tapping tv_state must open no
        // confirmation.
        d.offline().start(open(CouponDetailActivity.class).putExtra("id", "52")).tap("tv_state").online();
        assertEquals(CouponDetailActivity.class, d.top().getClass());
        assertFalse(d.screenText().contains("确认要激活"));
    }

    @Test
    public void couponActivatesFromItsDetail() throws Exception {
        AppDriver d = as("13800000001", open(CouponDetailActivity.class).putExtra("id", "52"));
        // Coupon 52's amount shows with two decimals and 元.
        assertEquals("20.00元", d.text("tv_amount"));
        d.tap("tv_state").tap("tv_sure");
        // After activation the state view is turned off and the server reports state "1" for the
        // coupon.
        assertFalse(d.find("tv_state", 0).isEnabled());
        assertEquals("1", RetrofitManager.getInstance().getApiService(d.app()).couponInner("52").blockingFirst().getData().getState());
    }
}
