/*
 * Exercises the address screens against the stub server. Test data is made and removed through the
 * app's ApiService with blocking calls, and the screens are driven through AppDriver. setUp also
 * calls clear, so each test starts from an empty list.
 */
package com.rennoren.yingbaolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.http.ApiService;
import com.dalrelor.network.http.RetrofitManager;
import com.rennoren.yingbaolife.activity.AddAddressActivity;
import com.rennoren.yingbaolife.activity.AddressManagerActivity;
import com.rennoren.yingbaolife.activity.SureOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


/** Shipping addresses of seed user 13800000003, who has none; each test leaves none behind. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private AppDriver d;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Made first because its constructor starts the stub server and points api.server at it,
        // before the API service is fetched.
        d = new AppDriver();
        SharedPreferencesUtil.putString("yuedu", "1");
        SharedPreferencesUtil.putString("token", "seed-token-13800000003");
        api = RetrofitManager.getInstance().getApiService(d.app());
        clear();
    }

    @After
    public void clear() {
        // blockingFirst makes each request finish on the test thread before the next one starts.
        // Ids go to the API as strings.
        for (AddressManagerBean.AddressManagerListBean a : api.addressList("1").blockingFirst().getData().getList()) {
            api.addressDelete(a.getId() + "").blockingFirst();
        }
    }

    private void create(String name) {
        // Every address made here has the phone 13900000000 and the same region and detail, so
        // tests tell rows apart by name alone.
        api.addressCreate(name, "13900000000", "440000", "440300", "440305", "科技园1号", "0").blockingFirst();
    }

    private AppDriver manager(String type) {
        return d.start(new Intent(d.app(), AddressManagerActivity.class).putExtra("type", type));
    }

    @Test
    public void listShowsEmptyViewThenRefreshedAddresses() {
        manager("1");
        assertTrue(d.screenText().contains("暂无收货地址"));
        create("王五");
        // No swipe gesture is played, so the layout's refresh listener is read from its private
        // field and called directly. waitSeconds then lets the reload land.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(d.find("refreshLayout", 0), "mListener");
        refresh.onRefresh();
        d.waitSeconds(1);
        // Name, phone and region-plus-detail are separate views, hence the newlines between them
        // in the screen text.
        assertTrue(d.screenText().contains("王五\n13900000000\n广东省深圳市南山区科技园1号"));
        d.tap("tv_detail");
        assertTrue(d.top() instanceof AddressManagerActivity);
    }

    @Test
    public void addsTwoAddressesThroughThePicker() {
        manager("1").tap("tv_add").tap("layout_address");
        // A province that comes with no city list opens the picker too.
        assertTrue(d.screenText().contains("台湾省"));
        // Picking rows 2, 1 and 1 of the three columns gives the region asserted next.
        pick("picker_options1", 2);
        pick("picker_options2", 1);
        pick("picker_options3", 1);
        d.tap("picker_submit");
        assertEquals("广东省深圳市南山区", ((TextView) d.find("et_address", 0)).getText().toString());
        d.type("et_house_number", "科技园1号").type("et_contacts", "赵六").type("et_phone_number", "13900000001");
        d.tap("tv_save_info");
        assertEquals("[添加成功]", d.toasts().toString());
        // With no column picked, submitting takes the picker's default rows, which the list shows
        // as 北京市北京市东城区.
        d.tap("tv_add").tap("layout_address").tap("picker_submit")
                .type("et_house_number", "东长安街2号").type("et_contacts", "钱七").type("et_phone_number", "13900000002")
                .tap("tv_save_info");
        assertTrue(d.top() instanceof AddressManagerActivity);
        String screen = d.screenText();
        assertTrue(screen, screen.contains("钱七\n13900000002\n北京市北京市东城区东长安街2号"));
        assertTrue(screen, screen.contains("赵六\n13900000001\n广东省深圳市南山区科技园1号"));
    }

    private void pick(String column, int position) {
        ListView list = (ListView) d.find(column, 0);
        // Clicks the row at that position with no row view; settle then runs whatever the click
        // posted.
        list.performItemClick(null, position, position);
        d.settle();
    }

    @Test
    public void savingWithAnEmptyFieldShowsTheCodesMessage() {
        // With every field empty, only the address message is toasted, and the form stays on top.
        d.start(new Intent(d.app(), AddAddressActivity.class).putExtra("type", "2")).tap("tv_save_info");
        assertEquals("[请选择收货地址]", d.toasts().toString());
        assertTrue(d.top() instanceof AddAddressActivity);
    }

    @Test
    public void editsAnAddress() {
        create("王五");
        manager("1").tap("tv_edit");
        String form = d.screenText();
        // The edit form opens filled with the stored address, labels and values in layout order.
        assertTrue(form, form.startsWith("编辑地址") && form.contains("所在地区\n广东省深圳市南山区\n详细地址\n科技园1号\n联系人\n王五\n手机号\n13900000000"));
        d.type("et_contacts", "赵六").tap("tv_save_info");
        assertEquals("[修改成功]", d.toasts().toString());
        String list = d.screenText();
        assertTrue(list, list.contains("赵六\n13900000000\n广东省深圳市南山区科技园1号"));
        assertFalse(list, list.contains("王五"));
    }

    @Test
    public void deletesAnAddressAfterTheConfirmPopup() {
        create("王五");
        manager("1").tap("tv_del");
        assertTrue(d.screenText().contains("确定要删除该条记录吗？"));
        d.tap("tv_sure");
        assertTrue(d.screenText().contains("暂无收货地址"));
    }

    @Test
    public void theOrderScreenTakesThePickedAddressAndDropsADeletedOne() {
        create("王五");
        create("赵六");
        d.start(new Intent(d.app(), SureOrderActivity.class).putExtra("term_id", "1").putExtra("id", "1").putExtra("oid", "0"));
        // The order screen shows one of the two addresses at start; other is whichever one it did
        // not show.
        String shown = d.text("tv_name");
        String other = shown.equals("王五") ? "赵六" : "王五";
        d.tap("flayout_address").tap("tv_detail", row(other));
        assertTrue(d.top() instanceof SureOrderActivity);
        assertEquals(other + " 13900000000 广东省深圳市南山区科技园1号", d.text("tv_name") + " " + d.text("tv_phone") + " " + d.text("tv_address"));
        // Deleting the address the order had chosen and then going back makes the order screen
        // show the remaining one again.
        d.tap("flayout_address").tap("tv_del", row(other)).tap("tv_sure").back();
        assertTrue(d.top() instanceof SureOrderActivity);
        assertEquals(shown, d.text("tv_name"));
    }

    private int row(String name) {
        // The loop has no bound: find throws an AssertionError with the screen text once i passes
        // the last tv_name, so a missing name fails the test.
        for (int i = 0; ; i++) {
            if (((TextView) d.find("tv_name", i)).getText().toString().equals(name)) {
                return i;
            }
        }
    }
}
