package com.eltetor.cityservice;

import static com.eltetor.cityservice.VoucherJobsTest.animate;
import static com.eltetor.cityservice.VoucherJobsTest.assertShows;
import static com.eltetor.cityservice.VoucherJobsTest.fragment;
import static com.eltetor.cityservice.VoucherJobsTest.mineEntry;
import static com.eltetor.cityservice.VoucherJobsTest.row;
import static com.eltetor.cityservice.VoucherJobsTest.rows;
import static com.eltetor.cityservice.VoucherJobsTest.screen;
import static com.eltetor.cityservice.VoucherJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.eltetor.App;
import com.eltetor.cityservice.activity.AboutUsActivity;
import com.eltetor.cityservice.activity.AddAddressActivity;
import com.eltetor.cityservice.activity.AddressActivity;
import com.eltetor.cityservice.activity.ConfirmOrderActivity;
import com.eltetor.cityservice.activity.FeedBackActivity;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.MineInfoActivity;
import com.eltetor.cityservice.activity.RetrievePassActivity;
import com.eltetor.cityservice.activity.SetActivity;
import com.eltetor.cityservice.activity.UpNameActivity;
import com.eltetor.cityservice.fragment.HomeFragment;
import com.eltetor.cityservice.fragment.PersonalFragment;
import com.eltetor.cityservice.fragment.tabFragment.ServiceFragment;
import com.eltetor.cityservice.views.EasyPickerView;
import com.eltetor.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

/** Jobs 25-27: addresses, profile, settings. */
public class MemberJobsTest extends AppHarness {

    static PopupWindow popup() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits until a ChoseCityPop wheel has been filled from the server. */
    static void filled(EasyPickerView wheel) {
        waitUntil(() -> {
            try {
                java.lang.reflect.Field f = EasyPickerView.class.getDeclaredField("dataList");
                f.setAccessible(true);
                return !((List<?>) f.get(wheel)).isEmpty();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Buys the first goods of the home screen now: the checkout screen it opens. */
    static ConfirmOrderActivity checkout(HomePageActy home) {
        home.findViewById(R.id.home_bottom_home_ll).performClick();
        animate(home);
        RecyclerView modules = fragment(home, HomeFragment.class).getView().findViewById(R.id.recy);
        waitUntil(() -> modules.getChildCount() > 0 && modules.getChildAt(0).findViewById(R.id.item) != null);
        String name = text(modules.getChildAt(0).findViewById(R.id.item), R.id.name_tv);
        modules.getChildAt(0).findViewById(R.id.item).performClick();
        GoodsContentActivity goods = next(home, GoodsContentActivity.class);
        View service = fragment(goods, ServiceFragment.class).getView();
        waitUntil(() -> texts(service).contains(name));
        service.findViewById(R.id.buy_btn).performClick();
        popup().getContentView().findViewById(R.id.btn).performClick();
        return next(goods, ConfirmOrderActivity.class);
    }

    @Test
    public void addresses() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        AddressActivity list = mineEntry(home, R.id.address_rl, AddressActivity.class);
        View view = screen(list);
        waitUntil(() -> rows(view) == 2);
        assertShows(row(view, 0), "收货人：张三", "13800000001", "收货地址：四川省成都市郫都区犀浦镇百草路18号3栋2单元501");
        assertTrue(((CheckBox) row(view, 0).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row(view, 1).findViewById(R.id.checkbox)).isChecked());

        // Add: the location fills the region and the street, the picker sets the region.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        view.findViewById(R.id.add).performClick();
        AddAddressActivity add = next(list, AddAddressActivity.class);
        AMapLocation fix = new AMapLocation("");
        fix.setLatitude(30.780574);
        fix.setLongitude(103.861843);
        fix.setAddress("四川省成都市郫都区望丛中路100号");
        fix.setProvince("四川省");
        fix.setCity("成都市");
        fix.setDistrict("郫都区");
        fix.setStreet("望丛中路");
        fix.setNumber("100号");
        fix.setPoiName("望丛祠");
        add.mLocationListener.onLocationChanged(fix);
        assertShows(screen(add), "四川省", "成都市", "郫都区");
        assertEquals("望丛中路100号望丛祠", text(screen(add), R.id.address_et));
        add.findViewById(R.id.r3).performClick();
        View picker = popup().getContentView();
        filled((EasyPickerView) picker.findViewById(R.id.pick3));
        ((EasyPickerView) picker.findViewById(R.id.pick3)).moveTo(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.commit).performClick();
        waitUntil(() -> text(screen(add), R.id.tv3).equals("武侯区"));
        type(add, R.id.name_et, "李四");
        type(add, R.id.phone_et, "13900000009");
        add.findViewById(R.id.new_address_btn).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> rows(view) == 3);
        assertShows(row(view, 2), "收货人：李四", "13900000009", "收货地址：四川省成都市武侯区望丛中路100号望丛祠");

        // Edit the second address, make it the default, delete the first.
        row(view, 1).findViewById(R.id.edit_rl).performClick();
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        assertShows(screen(edit), "修改地址", "张三", "13800000001", "四川省", "成都市", "武侯区", "科华北路65号");
        type(edit, R.id.address_et, "科华北路88号");
        edit.findViewById(R.id.new_address_btn).performClick();
        waitUntil(edit::isFinishing);
        waitUntil(() -> texts(row(view, 1)).contains("收货地址：四川省成都市武侯区科华北路88号"));
        row(view, 1).findViewById(R.id.checkbox).performClick();
        waitUntil(() -> texts(row(view, 0)).contains("收货地址：四川省成都市武侯区科华北路88号"));
        assertFalse(((CheckBox) row(view, 1).findViewById(R.id.checkbox)).isChecked());
        row(view, 1).findViewById(R.id.delete_rl).performClick();
        assertShows(popup().getContentView(), "确定删除该地址吗？");
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        waitUntil(() -> rows(view) == 2);
        assertShows(row(view, 1), "收货人：李四");

        // At checkout, a tap on an address hands it over.
        ConfirmOrderActivity order = checkout(home);
        waitUntil(() -> texts(screen(order)).contains("收货地址：四川省成都市武侯区科华北路88号"));
        order.findViewById(R.id.address_rl).performClick();
        AddressActivity choose = next(order, AddressActivity.class);
        waitUntil(() -> rows(screen(choose)) == 2);
        row(screen(choose), 1).performClick();
        assertTrue(choose.isFinishing());
        waitUntil(() -> texts(screen(order)).contains("收货地址：四川省成都市武侯区望丛中路100号望丛祠"));
        assertShows(screen(order), "收货人：李四", "13900000009");
    }

    @Test
    public void anAddressWithEmptyFieldsIsRefused() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        AddressActivity list = mineEntry(home, R.id.address_rl, AddressActivity.class);
        list.findViewById(R.id.add).performClick();
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.name_et, "李四");
        type(add, R.id.phone_et, "13900000009");
        type(add, R.id.address_et, "望丛中路100号");
        add.findViewById(R.id.new_address_btn).performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.r3).performClick();
        View picker = popup().getContentView();
        filled((EasyPickerView) picker.findViewById(R.id.pick3));
        picker.findViewById(R.id.commit).performClick();
        waitUntil(() -> text(screen(add), R.id.tv3).equals("郫都区"));
        type(add, R.id.phone_et, "");
        int toasts = ShadowToast.shownToastCount();
        add.findViewById(R.id.new_address_btn).performClick();
        settle(300);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
