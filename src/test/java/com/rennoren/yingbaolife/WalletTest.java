/*
 * Opens the wallet screens directly for chosen accounts and checks balances, ledger rows, paging,
 * withdrawal and credit transfer. wallet stores the flag and token and then starts
 * MyWalletActivity, so calling it again on the same driver switches accounts. Because balances
 * depend on earlier tests, amounts are read first and compared as BigDecimal differences. tapRow
 * finds a ledger row by the start of its name and opens it.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.http.ApiService;
import com.dalrelor.network.http.RetrofitManager;
import com.rennoren.yingbaolife.activity.ActivityTransformationDetailActivity;
import com.rennoren.yingbaolife.activity.CreditDetailActivity;
import com.rennoren.yingbaolife.activity.CreditTransformationDetailActivity;
import com.rennoren.yingbaolife.activity.EnergyDetailActivity;
import com.rennoren.yingbaolife.activity.EnergyWthdrawalActivity;
import com.rennoren.yingbaolife.activity.MyWalletActivity;
import com.rennoren.yingbaolife.activity.TMoneyToFriendsActivity;
import com.rennoren.yingbaolife.activity.TransSuccessActivity;
import com.rennoren.yingbaolife.activity.WithdrawalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubs.server.ApiServer;

/**
 * The wallet (jobs 62-72): balances and info, the ledger and its records, withdrawal, credit
 * transfer. The server's state lasts for the whole run, so balances are compared before and after.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * No phone is stored, only the flag and token. The driver is returned so calls can be chained.
     */
    private static AppDriver wallet(AppDriver d, String phone) {
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", "seed-token-" + phone);
        return d.start(new Intent(d.app(), MyWalletActivity.class));
    }

    /** Taps the ledger row whose name starts with the given text. */
    private static void tapRow(AppDriver d, String name) {
        // The loop has no upper bound and ends only on a match, so the row must be on screen.
        for (int i = 0; ; i++) {
            TextView view = (TextView) d.find("tv_name", i);
            // The click goes to the name view's grandparent, two levels up in the row. settle then
            // lets the detail screen open before returning.
            if (view.getText().toString().startsWith(name)) {
                ((View) view.getParent().getParent()).performClick();
                d.settle();
                return;
            }
        }
    }

    @Test
    public void walletShowsTheBalancesAndTheirInfo() throws Exception {
        AppDriver d = wallet(new AppDriver(), "13800000002");
        // This account's balances on the wallet screen.
        assertEquals("100.00", d.text("tv_energy_gold"));
        assertEquals("0.00", d.text("tv_incente_gold"));
        assertEquals("50.00", d.text("tv_credit_gold"));
        assertEquals("信用晶余额", d.text("tv_credit_des"));
        d.tap("tv_credit_des");
        // Tapping the credit description shows its explanation.
        assertTrue(d.screenText().contains("信用晶来自拆盒奖励，可转赠给已实名认证的好友。"));
    }

    @Test
    public void ledgerRowOpensItsEnergyRecord() throws Exception {
        AppDriver d = wallet(new AppDriver(), "13800000001").tap("tv_energy_bill");
        // The ledger lists the payment with a minus sign.
        assertTrue(d.screenText().contains("-20.00"));
        tapRow(d, "拼团支付-潮玩盲盒");
        assertEquals(EnergyDetailActivity.class, d.top().getClass());
        assertEquals("拼团支付-潮玩盲盒", d.text("et_title"));
        // The detail record shows the same payment without the sign, 20.00 for the row's -20.00.
        assertEquals("20.00", d.text("et_money"));
    }

    @Test
    public void incenteAndCreditRowsOpenTheirRecords() throws Exception {
        AppDriver d = wallet(new AppDriver(), "13800000001").tap("tv_incente_bill");
        tapRow(d, "激励晶兑换能量晶");
        assertEquals(ActivityTransformationDetailActivity.class, d.top().getClass());
        // Both values are joined with "|" so one assertion checks the amount and the fee together.
        assertEquals("30.00|1.00", d.text("et_money") + "|" + d.text("et_consume_fee"));
        // Two backs go from the detail to the ledger and then to the wallet.
        d.back().back().tap("tv_credit_bill");
        tapRow(d, "邀请好友奖励");
        assertEquals(CreditDetailActivity.class, d.top().getClass());
        assertEquals("信用晶详情|10.00", d.text("title") + "|" + d.text("et_consume_fee"));
    }

    @Test
    public void ledgerLoadsTheNextPageInPlaceAlsoAfterAFailedLoad() throws Exception {
        AppDriver d = new AppDriver();
        // The property is set from ApiServer.start(0) before the Retrofit API is obtained, so the
        // direct calls below reach that server.
        System.setProperty("api.server", ApiServer.start(0));
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        ApiService api = RetrofitManager.getInstance().getApiService(d.app());
        // Eleven transfers of 1 from this account to 13800000003 add ledger rows, so the credit
        // ledger needs a second page. With its earlier rows, that second page holds 2 rows: 10
        // items grow to 12.
        for (int i = 0; i < 11; i++) {
            // blockingFirst waits for each transfer before the next one starts.
            api.userTransferCredit("13800000003", "1", "").blockingFirst();
        }
        wallet(d, "13800000001").tap("tv_credit_bill");
        RecyclerView list = (RecyclerView) d.find("recyclerView", 0);
        assertEquals(10, list.getAdapter().getItemCount());
        d.offline().scrollToEnd().online();
        // The failed load neither adds rows nor clears the list.
        assertEquals(10, list.getAdapter().getItemCount());
        d.scrollToEnd();
        assertEquals(12, list.getAdapter().getItemCount());
        // After the next page loads, the list is not scrolled back to the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void withdrawalLowersTheBalanceShowsItsStepsAndEntersTheLedger() throws Exception {
        AppDriver d = wallet(new AppDriver(), "13800000001");
        // BigDecimal keeps the shown scale. For example, 80.00 minus TEN gives 70.00, which
        // matches the text exactly.
        BigDecimal before = new BigDecimal(d.text("tv_energy_gold"));
        d.tap("tv_energy_withdrawal");
        assertEquals("工商银行", d.text("tv_bank_name"));
        // toPlainString avoids exponent notation when the balance is written into the expected
        // text.
        assertEquals("可提现到卡" + before.toPlainString() + "元", d.text("tv_balance"));
        d.tap("tv_all");
        assertEquals(before.toPlainString(), d.text("et_money"));

        d.type("et_money", "10").tap("tv_submit");
        // Submitting first shows a confirmation with the typed amount.
        assertTrue(d.screenText().contains("确认提现10元到储蓄卡吗？"));
        d.tap("tv_sure");
        assertEquals(WithdrawalDetailsActivity.class, d.top().getClass());
        assertTrue(d.toasts().contains("提现申请已提交"));
        assertEquals("￥10.00", d.text("tv_bank_money"));
        assertEquals("提交申请|银行处理中|到账成功", d.text("tv_step1") + "|" + d.text("tv_step2") + "|" + d.text("tv_step3"));

        // Two backs go from the details to the withdrawal screen and then to the wallet, which
        // must show the lowered balance.
        d.back().back();
        assertEquals(MyWalletActivity.class, d.top().getClass());
        assertEquals(before.subtract(BigDecimal.TEN).toPlainString(), d.text("tv_energy_gold"));
        d.tap("tv_energy_bill");
        // The withdrawal must appear as a new energy ledger row that opens the same details
        // screen.
        tapRow(d, "提现到储蓄卡");
        assertEquals(WithdrawalDetailsActivity.class, d.top().getClass());
        assertEquals("能量晶提现详情", d.text("title"));
    }

    @Test
    public void transferMovesCreditBetweenTwoUsersAndBothLedgersShowIt() throws Exception {
        // The receiver's balance is read first, then the same driver switches to the sender.
        AppDriver d = wallet(new AppDriver(), "13800000003");
        BigDecimal receiverBefore = new BigDecimal(d.text("tv_credit_gold"));
        wallet(d, "13800000001");
        BigDecimal before = new BigDecimal(d.text("tv_credit_gold"));

        d.tap("tv_credit_transfer");
        assertEquals("可转赠信用晶" + before.toPlainString(), d.text("tv_my_blance"));
        d.type("et_phone", "13800000003");
        // Typing a known number looks up its masked real name.
        assertEquals("*五", d.text("ed_real_name"));
        // A number with no user hides the name found for the one before.
        d.type("et_phone", "13900000000");
        // An unknown number shows a toast.
        assertTrue(d.toasts().contains("该用户不存在"));
        assertFalse(d.screenText().contains("*五"));
        // A valid receiver is typed again before the amount.
        d.type("et_phone", "13800000003");
        // tv_all fills the credit balance that the label shows (the energy one was a slip).
        d.tap("tv_all");
        assertEquals(before.toPlainString(), d.text("et_money"));

        // The pay tap opens a confirmation, and tv_sure confirms it.
        d.type("et_money", "5").tap("tv_pay").tap("tv_sure");
        assertEquals(TransSuccessActivity.class, d.top().getClass());
        assertEquals("5.00", d.text("et_consume_fee"));
        assertTrue(d.text("et_people").endsWith("13800000003"));

        d.back().back();
        // The sender's credit drops by exactly 5. For example, 40.00 becomes 35.00.
        assertEquals(before.subtract(new BigDecimal("5")).toPlainString(), d.text("tv_credit_gold"));
        d.tap("tv_credit_bill");
        // The sender's ledger row names the receiver by masked name.
        tapRow(d, "转赠给*五");
        assertEquals(CreditTransformationDetailActivity.class, d.top().getClass());
        assertEquals("5.00", d.text("et_money"));

        // Switches back to the receiver, whose balance must have risen by 5 and whose ledger shows
        // the incoming transfer.
        wallet(d, "13800000003");
        assertEquals(receiverBefore.add(new BigDecimal("5")).toPlainString(), d.text("tv_credit_gold"));
        d.tap("tv_credit_bill");
        assertTrue(d.screenText().contains("收到*三转赠"));
    }

    @Test
    public void withdrawAllBeforeTheInfoLoadsLeavesTheAmountEmpty() throws Exception {
        AppDriver d = new AppDriver();
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        // Offline from the start, the info never loads, so tv_all has no balance to fill in.
        d.offline().start(new Intent(d.app(), EnergyWthdrawalActivity.class).putExtra("type", "1")).tap("tv_all").online();
        assertEquals("", d.text("et_money"));
    }

    @Test
    public void emptyOrZeroAmountShowsTheCodesMessage() throws Exception {
        AppDriver d = new AppDriver();
        SharedPreferencesUtil.putString("token", "seed-token-13800000001");
        d.start(new Intent(d.app(), EnergyWthdrawalActivity.class).putExtra("type", "1"));
        // An empty submit comes first and then a zero amount, which gives exactly two toasts in
        // that order.
        d.tap("tv_submit");
        d.type("et_money", "0.00").tap("tv_submit");
        assertEquals("[请输入提现金额, 提现金额必须大于0]", d.toasts().toString());

        // The toasts() call throws away any toast from typing the phone, so the next assertion
        // sees only the two pay taps.
        d.start(new Intent(d.app(), TMoneyToFriendsActivity.class)).type("et_phone", "13800000003").toasts();
        d.tap("tv_pay");
        d.type("et_money", "0").tap("tv_pay");
        // The transfer screen shows the same two messages as withdrawal, and the failed taps leave
        // it on top.
        assertEquals("[请输入提现金额, 提现金额必须大于0]", d.toasts().toString());
        assertEquals(TMoneyToFriendsActivity.class, d.top().getClass());
    }
}
