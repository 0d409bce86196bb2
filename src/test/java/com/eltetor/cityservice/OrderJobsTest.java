/*
 * Drives the app under Robolectric from launch and login through goods pages, the order form, the
 * coupon and address pickers, payment, the order tabs and reviews. Each test checks what the
 * screens show and what the server recorded, the latter through direct GETs. Screens are reached
 * in order: each one is built from the intent its previous screen started, through next() or
 * open(). Permissions are granted before every test and the WeChat SDK's static pay entry is
 * cleared after every test. Network-failure cases wrap steps in offline() and check the toast each
 * failure shows.
 */
package com.eltetor.cityservice;

import static com.eltetor.cityservice.BrowseJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.eltetor.App;
import com.eltetor.cityservice.activity.AddAddressActivity;
import com.eltetor.cityservice.activity.AddressActivity;
import com.eltetor.cityservice.activity.ConfirmOrderActivity;
import com.eltetor.cityservice.activity.CouponActivity;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.MapActivity;
import com.eltetor.cityservice.activity.OrderActivity;
import com.eltetor.cityservice.activity.OrderContentActivity;
import com.eltetor.cityservice.activity.PayActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.activity.ToEvaluateActivity;
import com.eltetor.cityservice.activity.ToGoodsEvaluateActivity;
import com.eltetor.cityservice.activity.commitOrder;
import com.eltetor.cityservice.fragment.PersonalFragment;
import com.eltetor.cityservice.fragment.order_tab.AllOrderFragment;
import com.eltetor.cityservice.fragment.order_tab.DoneOrderFragment;
import com.eltetor.cityservice.fragment.order_tab.EvaluateOrderFragment;
import com.eltetor.cityservice.fragment.order_tab.GoingFragment;
import com.eltetor.cityservice.fragment.order_tab.WaitPayOrderFragment;
import com.eltetor.cityservice.wxapi.WXPayEntryActivity;
import com.eltetor.util.BoradcastType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/** Checkout, payment, orders and reviews, from the app's start. */
public class OrderJobsTest extends AppHarness {

    /**
     * Runs before each test, so the app's checks for these three permissions pass without a
     * prompt.
     */
    @Before
    public void grant() {
        // The user has allowed location, camera and storage before, as on a device in use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * JUnit runs this after every test, failing ones too; pay() installs WeChat, and without
     * clearing this static a later test would still see a pay entry.
     */
    @After
    public void forgetWeChat() throws Exception {
        // The WeChat SDK keeps the pay entry it found in a static; the next test's device has no WeChat.
        ReflectionHelpers.setStaticField(Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10"), "wxappPayEntryClassname", null);
    }

    /** Buy now, with a time, a remark, a coupon and another address; submit opens the payment. */
    @Test
    public void checkout() throws Exception {
        // Unit index 1 with count 2 gives the ￥42.80 total awaited below.
        HomePageActy home = login(launch(), "13800000001", "123456");
        ConfirmOrderActivity confirm = buyNow(home, "有机西红柿", 1, 2);
        waitUntil(() -> find(root(confirm), "￥42.80") != null);
        assertTrue(texts(root(confirm)).contains("收货地址：四川省成都市郫都区犀浦镇百草路18号3栋2单元501"));
        ((EditText) confirm.findViewById(R.id.edit)).setText("请放门口");
        confirm.findViewById(R.id.time_rl).performClick();
        idle();
        // Day and slot are picked in the same popup content view; idle() after the day tap lets
        // its work run before the slot is tapped.
        View times = popup().getContentView();
        tap(times, "后天");
        idle();
        tap(times, "14:00-16:00");
        // The time sheet closes by itself after a slot is picked; the label is checked only after
        // that.
        waitUntil(() -> !popup().isShowing());
        assertNotNull(find(root(confirm), "后天 14:00-16:00"));
        confirm.findViewById(R.id.youhuiquan_rl).performClick();
        CouponActivity coupons = next(confirm, CouponActivity.class);
        waitUntil(() -> find(root(coupons), "邻里优选超市满30减5") != null);
        // row() confines the click to this coupon's row, so its own btn is pressed and not another
        // coupon's.
        row(find(root(coupons), "邻里优选超市满30减5")).findViewById(R.id.btn).performClick();
        idle();
        assertTrue(coupons.isFinishing());
        // Picking finishes CouponActivity and the form shows the coupon; 42.80 − 5 = 37.80.
        assertNotNull(find(root(confirm), "满30.0减5.0"));
        assertNotNull(find(root(confirm), "￥37.80"));
        confirm.findViewById(R.id.address_rl).performClick();
        AddressActivity addresses = next(confirm, AddressActivity.class);
        waitUntil(() -> find(root(addresses), "…科华北路65号") != null);
        // Tapping an address row returns to the form, which then shows that address.
        tap(root(addresses), "…科华北路65号");
        idle();
        assertNotNull(find(root(confirm), "收货地址：四川省成都市武侯区科华北路65号"));
        // The picked address, with the name and phone, goes to this app only.
        List<Intent> picked = new ArrayList<>();
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (BoradcastType.choseAddress.equals(sent.getAction())) {
                picked.add(sent);
            }
        }
        // An empty list would let the package loop below pass with nothing checked, hence this
        // assertion first.
        assertFalse(picked.isEmpty());
        for (Intent sent : picked) {
            // Each choseAddress broadcast must be restricted to the app's own package; a broadcast
            // sent without a package fails here.
            assertEquals(confirm.getPackageName(), sent.getPackage());
        }
        confirm.findViewById(R.id.btn).performClick();
        // Submitting finishes the form and starts PayActivity; next() builds it from that started
        // intent.
        waitUntil(confirm::isFinishing);
        PayActivity pay = next(confirm, PayActivity.class);
        assertTrue(texts(root(pay)).contains("￥37.80"));
        // (?s) lets .*? run across lines, and the lazy prefix stops at the first "orderId", so the
        // whole body becomes that id; e.g. {"data":[{"orderId":"A12"}]} gives A12. With no orderId
        // the body comes back unchanged.
        String id = get("api/app/order/getMyOrderList/1001/1/1").replaceAll("(?s).*?\"orderId\":\"(\\w+)\".*", "$1");
        String order = get("api/app/order/getMyOrderDetail/" + id);
        // The detail is the assertion message so a failure shows it; LocalDate prints yyyy-MM-dd,
        // and two days from today is the send date expected with the slot.
        assertTrue(order, order.contains("\"remarks\":\"请放门口\"") && order.contains("科华北路65号")
                && order.contains("\"sendTime\":\"" + LocalDate.now().plusDays(2) + " 14:00-16:00\"") && order.contains("\"couponAmount\":\"5.00\""));
    }

    /** The totals checkout rests on: goods × count and each store's fee, less a coupon only while its threshold is met. */
    @Test
    public void checkoutTotals() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        // Goods from two stores, so the form groups them per store, each with its own fee.
        addToCart(home, "有机西红柿", 1);
        addToCart(home, "西装干洗", 0);
        home.findViewById(R.id.home_bottom_shopcar_ll).performClick();
        waitUntil(() -> find(root(home), "西装干洗") != null && find(root(home), "有机西红柿") != null);
        tap(root(home), "去结算");
        ConfirmOrderActivity confirm = next(home, ConfirmOrderActivity.class);
        // 19.9 + fee 3 at 邻里优选超市, 25 + no fee at 洁净干洗店.
        waitUntil(() -> find(root(confirm), "￥47.90") != null);
        RecyclerView stores = confirm.findViewById(R.id.rv);
        // jia raises the tomato count to 2: 19.9 × 2 + 3 + 25 = 67.80.
        row(find(scrollTo(stores, "有机西红柿"), "有机西红柿")).findViewById(R.id.jia).performClick();
        idle();
        assertNotNull(find(root(confirm), "￥67.80"));
        // Here the coupon is chosen from the store's own row on the form, not from a form-wide
        // field as in checkout().
        row(find(root(confirm), "邻里优选超市")).findViewById(R.id.youhuiquan_rl).performClick();
        CouponActivity coupons = next(confirm, CouponActivity.class);
        waitUntil(() -> find(root(coupons), "邻里优选超市满30减5") != null);
        row(find(root(coupons), "邻里优选超市满30减5")).findViewById(R.id.btn).performClick();
        idle();
        // 67.80 − 5 = 62.80.
        assertNotNull(find(root(confirm), "￥62.80"));
        // Below the coupon's threshold the coupon goes, and the total with it.
        row(find(root(confirm), "有机西红柿")).findViewById(R.id.jian).performClick();
        idle();
        // With one tomato the store's goods and fee come to 19.9 + 3 = 22.90, under 30, so the
        // coupon is dropped and the total is back at 47.90.
        assertNotNull(find(root(confirm), "￥47.90"));
        assertNull(find(root(confirm), "满30.0减5.0"));
        row(find(root(confirm), "有机西红柿")).findViewById(R.id.jia).performClick();
        idle();
        // Back to two tomatoes the total is 67.80 with no coupon: a dropped coupon does not come
        // back by itself.
        assertNotNull(find(root(confirm), "￥67.80"));
        confirm.findViewById(R.id.btn).performClick();
        waitUntil(confirm::isFinishing);
        PayActivity pay = next(confirm, PayActivity.class);
        // The pay screen shows the same total the form submitted.
        assertTrue(texts(root(pay)).contains("￥67.80"));
    }

    /** Checkout with no address yet: submitting is refused until one is added from the order form. */
    @Test
    public void checkoutAddsAddress() throws Exception {
        // This account has no saved address, so the form shows the noaddress view.
        HomePageActy home = login(launch(), "13800000002", "123456");
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        pick(goods, R.id.buy_btn, 0, 1);
        // open() keeps the controller so the form can be paused and resumed around the add-address
        // screen, as when a person leaves and returns.
        ActivityController<ConfirmOrderActivity> form = open(goods, ConfirmOrderActivity.class);
        ConfirmOrderActivity confirm = form.get();
        // One of unit 0 totals ￥7.50.
        waitUntil(() -> confirm.findViewById(R.id.noaddress).isShown() && find(root(confirm), "￥7.50") != null);
        confirm.findViewById(R.id.btn).performClick();
        // Without an address, submit only toasts; the form stays open.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.add_address_btn).performClick();
        // The form is paused as it would be when AddAddressActivity covers it.
        form.pause();
        AddAddressActivity add = next(confirm, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.name_et)).setText("李四");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13800000002");
        ((EditText) add.findViewById(R.id.address_et)).setText("红光大道9号");
        add.findViewById(R.id.r3).performClick();
        // r3 opens a popup; settle(1000) gives it time to fill before its commit button is
        // pressed.
        settle(1000);
        popup().getContentView().findViewById(R.id.commit).performClick();
        idle();
        add.findViewById(R.id.new_address_btn).performClick();
        waitUntil(add::isFinishing);
        // Resuming runs the form's onResume; the new address is expected only after that.
        form.resume();
        waitUntil(() -> find(root(confirm), "收货地址：四川省成都市郫都区红光大道9号") != null);
        confirm.findViewById(R.id.btn).performClick();
        waitUntil(confirm::isFinishing);
        next(confirm, PayActivity.class);
        // The new order must show in this account's list on the server.
        assertTrue(get("api/app/order/getMyOrderList/1002/1/1").contains("有机西红柿"));
    }

    /** Payment: Alipay answers unpaid, the order stays unpaid; paying again from the list goes to WeChat. */
    @Test
    public void pay() throws Exception {
        HomePageActy home = login(launch(), "13800000001", "123456");
        ConfirmOrderActivity confirm = buyNow(home, "有机西红柿", 0, 1);
        waitUntil(() -> find(root(confirm), "￥7.50") != null);
        confirm.findViewById(R.id.btn).performClick();
        waitUntil(confirm::isFinishing);
        PayActivity pay = next(confirm, PayActivity.class);
        // Alipay is chosen; its unpaid answer ends in the cancel toast and the order list.
        pay.findViewById(R.id.zfb_checkbox).performClick();
        pay.findViewById(R.id.btn).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        OrderActivity orders = next(pay, OrderActivity.class);
        waitUntil(() -> find(root(orders), "立即支付") != null);
        // "等待支付" marks the order as still unpaid.
        assertNotNull(find(root(orders), "等待支付"));
        // Paying again from the list, with WeChat on the device: the served SDK hands the request to it.
        installWeChat();
        tap(root(orders), "立即支付");
        // peek leaves the intent in place, so next() below still takes it.
        waitUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        PayActivity again = next(orders, PayActivity.class);
        assertTrue(texts(root(again)).contains("￥7.50"));
        again.findViewById(R.id.btn).performClick();
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(again).getNextStartedActivity();
        // The SDK starts WeChat's own activity, so the intent's component belongs to WeChat's
        // package.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        String prepayId = toWeChat.getStringExtra("_wxapi_payreq_prepayid");
        assertTrue(prepayId, prepayId.startsWith("wx"));
        // WeChat answers the payment as cancelled; WXPayEntryActivity says so and returns to the order list.
        WXPayEntryActivity entry = weChatAnswers(-2, prepayId);
        assertEquals("您已取消付款!", ShadowToast.getTextOfLatestToast());
        // Both the WeChat entry and the second pay screen finish on the cancelled answer.
        assertTrue(entry.isFinishing() && again.isFinishing());
        OrderActivity back = next(entry, OrderActivity.class);
        waitUntil(() -> find(root(back), "等待支付") != null);
        // The cancelled payment leaves the order on the server.
        assertTrue(get("api/app/order/getMyOrderList/1001/1/1").contains("有机西红柿"));
    }

    /** The order list from the mine tab: detail, calls, map, confirm done, cancel, store and goods (delete: review()). */
    @Test
    public void orders() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        // One order left unpaid, one paid through the billing hook, so both the unpaid and the
        // in-progress tabs have content.
        order(home, "有机西红柿", false);
        order(home, "红富士苹果", true);
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        page(home, PersonalFragment.class).findViewById(R.id.r2).performClick();
        OrderActivity orders = next(home, OrderActivity.class);
        View going = page(orders, GoingFragment.class);
        waitUntil(() -> find(going, "红富士苹果") != null && orders.findViewById(R.id.num_rl).isShown());
        // The badge reads 2 while both orders are open; after confirming one done it reads 1.
        assertEquals("2", ((TextView) orders.findViewById(R.id.num)).getText().toString());
        tap(going, "查看详情");
        OrderContentActivity detail = next(orders, OrderContentActivity.class);
        waitUntil(() -> find(root(detail), "邻里优选超市") != null);
        for (String shown : new String[] {"红富士苹果", "￥9.80", "刘师傅", "状态:配送中", "四川省成都市郫都区犀浦镇百草路18号3栋2单元501"}) {
            assertNotNull(shown, find(root(detail), shown));
        }
        detail.findViewById(R.id.phone).performClick();
        // getNextStartedActivity takes the intent off the queue, so the second call below sees
        // only the second dial.
        assertEquals("tel:028-87014007", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.phone2).performClick();
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.look_address_rl).performClick();
        MapActivity map = next(detail, MapActivity.class);
        MapView mapView = map.findViewById(R.id.map);
        // The map draws its markers after loading, so the test waits for all three.
        waitUntil(() -> mapView.getMap().getMapScreenMarkers().size() == 3);
        // The courier's info window, drawn by InfoWinAdapter.
        assertEquals("刘师傅", ((TextView) mapView.findViewById(R.id.info_title)).getText().toString());
        assertEquals("电话13900000001，距离1.8km", ((TextView) mapView.findViewById(R.id.info_snippet)).getText().toString());
        map.finish();
        // Activities built in tests are finished by hand to get back to the order list.
        detail.finish();
        tap(going, "确认完成");
        idle();
        // pop_set_rl is the confirming button of the popup that asks before the change.
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        // Confirming moves the order from the in-progress tab to the done tab.
        waitUntil(() -> find(going, "红富士苹果") == null && find(page(orders, DoneOrderFragment.class), "红富士苹果") != null);
        waitUntil(() -> "1".equals(((TextView) orders.findViewById(R.id.num)).getText().toString()));
        View unpaid = page(orders, WaitPayOrderFragment.class);
        tap(unpaid, "邻里优选超市");
        // Store and goods names on an order row open their pages, closed again at once.
        next(orders, StoreContentActivity.class).finish();
        tap(unpaid, "有机西红柿");
        next(orders, GoodsContentActivity.class).finish();
        tap(unpaid, "取消订单");
        idle();
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        // After cancelling, the unpaid tab has no orders left and shows its empty text.
        waitUntil(() -> find(unpaid, "暂无相关订单") != null);
        View all = page(orders, AllOrderFragment.class);
        // The cancelled tomato order is gone from the all tab while the apple order stays.
        assertTrue(find(all, "红富士苹果") != null && find(all, "有机西红柿") == null);
    }

    /** With no network: an order form whose delivery fee fails says so and still lists its goods; a detail not loaded calls no one. */
    @Test
    public void formAndDetailWithTheNetworkDown() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        pick(goods, R.id.buy_btn, 0, 1);
        // A one-element array, because a lambda cannot assign a local variable.
        ConfirmOrderActivity[] form = new ConfirmOrderActivity[1];
        offline(() -> {
            form[0] = next(goods, ConfirmOrderActivity.class);
            // The form is built inside offline(), so its fee request fails and toasts.
            waitUntil(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        });
        scrollTo(form[0].findViewById(R.id.rv), "有机西红柿");
        // Online this purchase totals ￥7.50; ￥4.50 matches that total without the store's fee of 3
        // that could not load.
        assertNotNull(find(root(form[0]), "￥4.50"));
        form[0].finish();
        goods.finish();
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        page(home, PersonalFragment.class).findViewById(R.id.r2).performClick();
        OrderActivity orders = next(home, OrderActivity.class);
        View going = page(orders, GoingFragment.class);
        waitUntil(() -> find(going, "查看详情") != null);
        tap(going, "查看详情");
        OrderContentActivity[] detail = new OrderContentActivity[1];
        offline(() -> {
            detail[0] = next(orders, OrderContentActivity.class);
            // The detail is built and settled while offline, so its loads fail.
            settle(500);
        });
        detail[0].findViewById(R.id.phone).performClick();
        detail[0].findViewById(R.id.phone2).performClick();
        // With no detail loaded, neither phone button starts a call.
        assertNull(shadowOf(detail[0]).getNextStartedActivity());
    }

    /** Each goods of a done order reviewed, one with a picked photo; the order moves on, the review shows. */
    @Test
    public void review() throws Exception {
        HomePageActy home = login(launch(), "13800000001", "123456");
        addToCart(home, "有机西红柿", 0);
        addToCart(home, "红富士苹果", 0);
        home.findViewById(R.id.home_bottom_shopcar_ll).performClick();
        waitUntil(() -> find(root(home), "红富士苹果") != null);
        tap(root(home), "结算");
        ConfirmOrderActivity confirm = next(home, ConfirmOrderActivity.class);
        waitUntil(() -> find(root(confirm), "收货人：张三") != null);
        confirm.findViewById(R.id.btn).performClick();
        waitUntil(confirm::isFinishing);
        // Paid through the billing hook, so the order shows in the in-progress tab.
        paid(next(confirm, PayActivity.class));
        page(home, PersonalFragment.class).findViewById(R.id.r2).performClick();
        OrderActivity orders = next(home, OrderActivity.class);
        View going = page(orders, GoingFragment.class);
        waitUntil(() -> find(going, "确认完成") != null);
        settle(500); // each tab asks for page 1 twice as it opens: all those answers are in
        tap(going, "确认完成");
        idle();
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(3).select();
        View done = page(orders, DoneOrderFragment.class);
        waitUntil(() -> find(done, "红富士苹果") != null);
        tap(done, "评价");
        ToGoodsEvaluateActivity goodsList = next(orders, ToGoodsEvaluateActivity.class);
        // The first goods: ratings, text and a photo from the picker.
        tap(row(find(root(goodsList), "有机西红柿")), "评价");
        ToEvaluateActivity first = next(goodsList, ToEvaluateActivity.class);
        ((RatingBar) first.findViewById(R.id.fuwu_rating)).setRating(4);
        ((RatingBar) first.findViewById(R.id.paisong_rating)).setRating(5);
        ((RatingBar) first.findViewById(R.id.dianpu_rating)).setRating(3);
        ((EditText) first.findViewById(R.id.content_ed)).setText("西红柿很新鲜");
        GridView photos = first.findViewById(R.id.grid);
        // The first grid cell is the add-photo cell; clicking it starts the picker for a result.
        photos.getChildAt(0).findViewById(R.id.img).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The content Uri is backed by a PNG from the server, registered before the result arrives
        // so the app can open it.
        try (InputStream png = new URL(server.baseUrl() + "img/ef5350.png").openStream()) {
            shadowOf(first.getContentResolver()).registerInputStream(photo, png);
            shadowOf(first).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        }
        idle();
        // One picked photo plus the add cell.
        assertEquals(2, photos.getChildCount());
        first.findViewById(R.id.btn).performClick();
        waitUntil(first::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Once reviewed, the goods' row shows "已评价".
        assertNotNull(find(row(find(root(goodsList), "有机西红柿")), "已评价"));
        // The second goods: text only.
        tap(row(find(root(goodsList), "红富士苹果")), "评价");
        ToEvaluateActivity second = next(goodsList, ToEvaluateActivity.class);
        ((EditText) second.findViewById(R.id.content_ed)).setText("苹果很甜");
        second.findViewById(R.id.btn).performClick();
        waitUntil(second::isFinishing);
        goodsList.finish();
        View finished = page(orders, EvaluateOrderFragment.class);
        // When every goods is reviewed the order moves from the done tab to the evaluated tab.
        waitUntil(() -> find(finished, "红富士苹果") != null && find(done, "红富士苹果") == null);
        // The review shows among the goods' comments, with its photo.
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        assertNotNull(find(root(goods), "西红柿很新鲜"));
        String withPhotos = get("api/app/commodity/getCommodityComment/isPic/3001/1");
        // The picture-comment list must hold this review with an uploaded image path.
        assertTrue(withPhotos, withPhotos.contains("西红柿很新鲜") && withPhotos.contains("/upload/"));
        // A finished order can be deleted.
        tap(finished, "删除订单");
        idle();
        // Confirms the delete in its popup.
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        View all = page(orders, AllOrderFragment.class);
        // The deleted order leaves both the evaluated tab and the all tab.
        waitUntil(() -> find(finished, "红富士苹果") == null && find(all, "红富士苹果") == null);
    }

    /** The orders with no network: each order tab says so and comes to rest, pulled down or up; back online, pulling up loads. */
    @Test
    public void ordersWithNoNetwork() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        OrderActivity[] orders = new OrderActivity[1];
        offline(() -> {
            page(home, PersonalFragment.class).findViewById(R.id.r2).performClick();
            orders[0] = next(home, OrderActivity.class);
            waitUntil(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            // settle(2000) lets the tabs' failed first loads finish before the network is back.
            settle(2000);
        });
        // A throw in an answer goes to RxJava's hook, which on a device ends the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            for (Class<?> tab : new Class<?>[] {AllOrderFragment.class, WaitPayOrderFragment.class, GoingFragment.class,
                    DoneOrderFragment.class, EvaluateOrderFragment.class}) {
                SmartRefreshLayout list = page(orders[0], tab).findViewById(R.id.refreshLayout);
                // Online, each tab's pull must complete and nothing may reach the RxJava hook.
                assertTrue(pull(list, true));
                // Comparing with an empty list reports any throw under the tab's name.
                assertEquals(tab.getSimpleName(), Collections.emptyList(), crashes);
                offline(() -> {
                    for (boolean up : new boolean[] {false, true}) {
                        // Reset so a toast from an earlier pull cannot pass this check.
                        ShadowToast.reset();
                        assertTrue(pull(list, up));
                        assertEquals(tab.getSimpleName(), "连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
                    }
                });
            }
        } finally {
            // Restores RxJava's default handler so the collecting one does not carry into other
            // tests.
            RxJavaPlugins.reset();
        }
    }

    /** A review sent with no network says so and keeps its form; sent again it posts, each picture once. */
    @Test
    public void reviewSentAgainAfterAFailure() throws Exception {
        HomePageActy home = login(launch(), "13800000001", "123456");
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        page(home, PersonalFragment.class).findViewById(R.id.r3).performClick();
        OrderActivity orders = next(home, OrderActivity.class);
        View done = page(orders, DoneOrderFragment.class);
        waitUntil(() -> find(done, "评价") != null);
        tap(done, "评价");
        ToGoodsEvaluateActivity goodsList = next(orders, ToGoodsEvaluateActivity.class);
        waitUntil(() -> find(root(goodsList), "挂机空调清洗") != null);
        // With two pictures: the upload fails, the grid keeps both and its add cell.
        tap(row(find(root(goodsList), "挂机空调清洗")), "评价");
        ToEvaluateActivity first = next(goodsList, ToEvaluateActivity.class);
        ((EditText) first.findViewById(R.id.content_ed)).setText("洗得很干净");
        GridView photos = first.findViewById(R.id.grid);
        photos.getChildAt(0).findViewById(R.id.img).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(first).getNextStartedActivityForResult();
        // Two file Uris in ClipData, as a multi-select picker returns them.
        ClipData two = ClipData.newRawUri("", photo("a"));
        two.addItem(new ClipData.Item(photo("b")));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(first).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        idle();
        // Two pictures plus the add cell.
        assertEquals(3, photos.getChildCount());
        offline(() -> {
            first.findViewById(R.id.btn).performClick();
            waitUntil(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        });
        idle();
        // After the failed send the grid still holds both pictures and its add cell, with none
        // added twice.
        assertEquals(3, photos.getChildCount());
        first.findViewById(R.id.btn).performClick();
        waitUntil(first::isFinishing);
        String withPhotos = get("api/app/commodity/getCommodityComment/isPic/3066/1");
        // split() drops trailing empty strings, so length − 1 counts "/upload/" in the body;
        // exactly 2 means each picture was saved once despite the earlier failed try.
        assertEquals(withPhotos, 2, withPhotos.split("/upload/").length - 1);
        // Without pictures: it fails, and sent again it posts.
        tap(row(find(root(goodsList), "油烟机深度清洗")), "评价");
        ToEvaluateActivity second = next(goodsList, ToEvaluateActivity.class);
        ((EditText) second.findViewById(R.id.content_ed)).setText("师傅很专业");
        offline(() -> {
            second.findViewById(R.id.btn).performClick();
            waitUntil(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        });
        // The same form, unchanged, sent again online.
        second.findViewById(R.id.btn).performClick();
        waitUntil(second::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** A picture file in the app's cache, as the picker hands it over. */
    private static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // Files.write creates or overwrites, so a reused name gives the same file and Uri.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return Uri.fromFile(file);
    }

    /** From the home tab, as a person scrolls to it: the goods' detail page. */
    static GoodsContentActivity openGoods(HomePageActy home, String goodsName) {
        // Switches to the home tab first so recy is the home list.
        home.findViewById(R.id.home_bottom_home_ll).performClick();
        RecyclerView modules = home.findViewById(R.id.recy);
        // Waits for items so scrollTo's modulo has a nonzero count.
        waitUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
        tap(scrollTo(modules, goodsName), goodsName);
        GoodsContentActivity goods = next(home, GoodsContentActivity.class);
        // The detail page counts as loaded once its rating line shows.
        waitUntil(() -> find(root(goods), "…好评率") != null);
        return goods;
    }

    /** The goods' sheet (buy now or add to cart) with the unit and count picked, confirmed. */
    static void pick(GoodsContentActivity goods, int button, int unit, int count) {
        goods.findViewById(button).performClick();
        idle();
        View sheet = popup().getContentView();
        GridView units = sheet.findViewById(R.id.grid);
        // The chosen unit cell is clicked with both position and id set to its index.
        units.performItemClick(units.getChildAt(unit), unit, unit);
        // The count starts at one, so count 3 gives two jia clicks; counts 0 and 1 give none.
        for (int i = 1; i < count; i++) {
            sheet.findViewById(R.id.jia).performClick();
        }
        sheet.findViewById(R.id.btn).performClick();
    }

    /** As next(), keeping the activity's controller, for a screen that a test leaves and comes back to. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Takes the next started intent off the queue; the assertion names the expected class on
        // mismatch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Opens the goods, picks unit and count through the buy-now button, and returns the order form
     * built from the started intent.
     */
    static ConfirmOrderActivity buyNow(HomePageActy home, String goodsName, int unit, int count) {
        GoodsContentActivity goods = openGoods(home, goodsName);
        pick(goods, R.id.buy_btn, unit, count);
        return next(goods, ConfirmOrderActivity.class);
    }

    /** Orders one of the goods (buy now, one of the first unit) and, if asked, has it paid through the billing hook. */
    void order(HomePageActy home, String goodsName, boolean paid) {
        ConfirmOrderActivity confirm = buyNow(home, goodsName, 0, 1);
        // The consignee line shows once the default address is loaded; submitting before that
        // could send no address.
        waitUntil(() -> find(root(confirm), "收货人：张三") != null);
        confirm.findViewById(R.id.btn).performClick();
        waitUntil(confirm::isFinishing);
        PayActivity pay = next(confirm, PayActivity.class);
        if (paid) {
            paid(pay);
        } else {
            // Leaving the pay screen without paying keeps the order unpaid.
            pay.finish();
        }
    }

    /** The billing service's notice that the payment shown was made (the test-only hook); the user leaves the screen. */
    void paid(PayActivity pay) {
        // The pay id comes from the commitOrder in the "data" extra; notifyPaid must report
        // success.
        assertTrue(server.notifyPaid(((commitOrder) pay.getIntent().getSerializableExtra("data")).getOrderPayId()));
        pay.finish();
    }

    /** The page (of the home or order tabs) that the fragment of this class shows. */
    static View page(FragmentActivity pages, Class<?> type) {
        // The first fragment that is an instance of the class wins, subclasses included.
        for (Fragment f : pages.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test naming the missing fragment class.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Adds one of the goods to the cart, then goes back home. */
    static void addToCart(HomePageActy home, String goodsName, int unit) {
        GoodsContentActivity goods = openGoods(home, goodsName);
        pick(goods, R.id.add_btn, unit, 1);
        PopupWindow sheet = popup();
        // Waits until popup() no longer returns the sheet, which happens once the add has gone
        // through.
        waitUntil(() -> popup() != sheet);
        goods.finish();
    }

    /** A WeChat app on the device, signed and announcing its pay entry, as the SDK looks for it. */
    static void installWeChat() throws Exception {
        // Reads the SDK's private expected signature so the installed package matches the SDK's
        // signature check.
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature((String) sign.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        // Announces WeChat's pay entry class in metadata, which the SDK then keeps in the static
        // cleared by forgetWeChat().
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        // Installs the package into Robolectric's package manager, so the SDK finds WeChat on the
        // device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat's answer to the payment, sent to the app's WXPayEntryActivity the way WeChat sends it. */
    static WXPayEntryActivity weChatAnswers(int errCode, String prepayId) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://pay";
        args.bundle = new Bundle();
        // toBundle writes errCode and prepayId into the message bundle.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The wrapper reports WeChat's package name, so the message arrives as though WeChat sent
        // it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send() starts the app's entry activity through the application; Robolectric records that
        // intent, and the entry is built from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** The stand-in server's answer to a GET with the logged-in token, as the app would send it. */
    String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Sends the logged-in App.token as the app's requests do.
        c.setRequestProperty("token", App.token);
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body one token; an empty body makes next() throw,
            // and a non-2xx answer makes getInputStream() throw.
            return s.useDelimiter("\\A").next();
        }
    }

    /**
     * The decor view covers the whole window, so finds search every view of the activity.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Runs the main looper's tasks that are due now.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list, as a person would, until the text shows; returns the list. */
    static RecyclerView scrollTo(RecyclerView list, String text) {
        // The position counter is in an array because the lambda cannot change a local.
        int[] next = {0};
        waitUntil(() -> {
            if (find(list, text) != null) {
                return true;
            }
            // The text is checked before each scroll, so one already shown needs no scroll; the
            // modulo wraps back to the top and needs at least one item.
            list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return false;
        });
        return list;
    }

    /** The list row holding the view. */
    static View row(View v) {
        // Climbs to the view whose parent is the RecyclerView, so the view must sit inside one.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

}
