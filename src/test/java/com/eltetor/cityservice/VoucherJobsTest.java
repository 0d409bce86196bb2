/*
 * Robolectric tests drive the app's voucher and coupon screens the way a user would, then check
 * what appears on screen, which activities get started and what the local server records. They
 * start from the harness's launch or login. They move between screens by clicking views found by
 * id, run frames with animate so pagers and spinners finish, and wait on conditions through the
 * harness's waitUntil. The static helpers locate fragments, RecyclerView rows and TextView
 * contents inside whichever activity is current. Several tests wrap steps in offline to check the
 * failure toast, and then repeat the step with the network back to check the list recovers.
 */
package com.eltetor.cityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.App;
import com.eltetor.cityservice.activity.CouponActivity;
import com.eltetor.cityservice.activity.DiscountActivity;
import com.eltetor.cityservice.activity.DiscountContentActivity;
import com.eltetor.cityservice.activity.DiscountInfoActivity;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.PayActivity;
import com.eltetor.cityservice.activity.ShopAddressActivity;
import com.eltetor.cityservice.activity.ShopDiscountActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.bean.shopAddress;
import com.eltetor.cityservice.fragment.DiscountInfoFragment;
import com.eltetor.cityservice.fragment.PersonalFragment;
import com.eltetor.cityservice.fragment.tabFragment.AllFragment;
import com.eltetor.cityservice.fragment.tabFragment.CateringFragment;
import com.eltetor.cityservice.fragment.tabFragment.FoundCouponFragment;
import com.eltetor.cityservice.fragment.tabFragment.HotelFragment;
import com.eltetor.cityservice.fragment.tabFragment.MyCouponFragment;
import com.eltetor.cityservice.fragment.tabFragment.NoUseFragment;
import com.eltetor.cityservice.fragment.tabFragment.RentcarFragment;
import com.eltetor.cityservice.fragment.tabFragment.ScenicSpotFragment;
import com.eltetor.cityservice.fragment.tabFragment.UserFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Voucher stores, a voucher store and buying its vouchers, coupons, my vouchers. */
public class VoucherJobsTest extends AppHarness {

    /**
     * Checks each top-level fragment before its own children, and only goes one level of nesting
     * deep. The first match in fragment-manager order wins, so a type that appears twice returns
     * whichever was added first.
     */
    static <T extends Fragment> T fragment(FragmentActivity in, Class<T> type) {
        for (Fragment f : in.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return type.cast(c);
                }
            }
        }
        // Failing as an assertion makes a missing tab or screen show up as a test failure rather
        // than as a null that breaks later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs a second of display frames, drawing the screen, so that animations and pager scrolls finish. */
    static void animate(Activity a) {
        // The decor view must already be laid out with a non-zero size, since Bitmap.createBitmap
        // rejects a zero width or height.
        View decor = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each advance the main looper by 960 ms in total, and each frame is
        // drawn so that draw-driven animations also step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /**
     * Answers -1 while no adapter is set, so callers can tell a list that never got data from one
     * that got an empty answer, which gives 0.
     */
    static int rows(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Row i of the list in root, once it is laid out. */
    static View row(View root, int i) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // getChildAt counts laid-out children, not adapter positions, so i indexes the rows
        // currently on screen.
        waitUntil(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    /** The store names of the rows on screen, in order. */
    static List<String> names(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every row is assumed to carry a TextView with id name_tv; a row without one would
            // fail here.
            out.add(text(rv.getChildAt(i), R.id.name_tv));
        }
        return out;
    }

    /** Waits for the rows on screen to be the first of these stores, in this order. */
    static void assertOrder(View root, String... stores) {
        waitUntil(() -> {
            List<String> on = names(root);
            // Only the rows on screen are compared, against the same number of leading names. With
            // two rows visible and four names given, the check compares against the first two. At
            // least two rows must be present, so a single row never counts as being in order.
            return on.size() > 1 && on.equals(Arrays.asList(stores).subList(0, Math.min(on.size(), stores.length)));
        });
    }

    /** Waits for these texts to be on screen (laid out and visible) in the view. */
    static void assertShows(View view, String... shown) {
        // The wrapping AssertionError replaces the harness's message with the texts that were
        // actually on screen, which is what a failing run needs to see.
        try {
            waitUntil(() -> texts(view).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + texts(view));
        }
    }

    /** Waits for `from` to start an activity of this type once a request has answered, then starts it. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        waitUntil(() -> {
            // Peeks rather than takes, so that repeated checks while waiting leave the pending
            // intent in place for next to consume.
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
        });
        return next(from, type);
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The member's orders as the server keeps them (GET with the session's token). */
    String orders() throws Exception {
        // The path carries the session's member id. The request is sent with the session token as
        // a header, so it only answers for a logged-in run.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/app/order/getMyOrderList/" + App.memberId + "/0/1").openConnection();
        c.setRequestProperty("token", App.token);
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // in one token. An empty body would make Scanner.next throw.
            return s.useDelimiter("\\A").next();
        }
    }

    static <T extends Activity> T mineEntry(HomePageActy home, int id, Class<T> type) {
        // The bottom bar's mine tab must be shown, and animate must run, before PersonalFragment
        // has a view to click in.
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        animate(home);
        fragment(home, PersonalFragment.class).getView().findViewById(id).performClick();
        return next(home, type);
    }

    @Test
    public void voucherStoresFromTheTabsAndFromAHomeShortcut() {
        HomePageActy home = launch();
        home.findViewById(R.id.home_bottom_discount_info_ll).performClick();
        animate(home);
        DiscountInfoFragment tab = fragment(home, DiscountInfoFragment.class);
        View all = fragment(home, AllFragment.class).getView();
        View catering = fragment(home, CateringFragment.class).getView();
        // The all tab and the catering tab load independently, so the wait holds until both first
        // pages have arrived.
        waitUntil(() -> rows(all) == 10 && rows(catering) == 4);
        assertShows(row(all, 0), "蜀香火锅", "销量347", "正宗川味火锅", "距我1.2km", "100元代金券", "50元代金券");

        ((EditText) tab.getView().findViewById(R.id.eidt)).setText("火锅");
        tab.getView().findViewById(R.id.search_rl).performClick();
        // One search term narrows every tab at once; here both the all list and the catering list
        // drop to a single store.
        waitUntil(() -> rows(all) == 1 && rows(catering) == 1);
        row(all, 0).performClick();
        // getNextStartedActivity consumes the intent, so later checks on home only see activities
        // started after this click.
        assertEquals("2020", shadowOf(home).getNextStartedActivity().getStringExtra("id"));

        ((EditText) tab.getView().findViewById(R.id.eidt)).setText("");
        tab.getView().findViewById(R.id.search_rl).performClick();
        waitUntil(() -> rows(all) == 10);
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoLoadMore();
        animate(home);
        // The extra two rows come from a second page appended after the first ten, which gives 12
        // and not a replaced list.
        waitUntil(() -> rows(all) == 12);
        // A new term after loading more starts again at page 1.
        ((EditText) tab.getView().findViewById(R.id.eidt)).setText("火锅");
        tab.getView().findViewById(R.id.search_rl).performClick();
        waitUntil(() -> rows(all) == 1);

        home.findViewById(R.id.home_bottom_home_ll).performClick();
        animate(home);
        // This home-screen shortcut reaches the same stores through a separate list activity,
        // which has its own distance and rating sort buttons.
        home.findViewById(R.id.l1).performClick();
        DiscountInfoActivity list = next(home, DiscountInfoActivity.class);
        View view = screen(list);
        assertEquals("餐饮信息", text(view, R.id.title));
        waitUntil(() -> rows(view) == 4);
        assertOrder(view, "蜀香火锅", "老码头串串香", "郫县豆瓣鱼庄", "望丛茶楼");
        view.findViewById(R.id.juli_rl).performClick();
        assertOrder(view, "老码头串串香", "蜀香火锅", "郫县豆瓣鱼庄", "望丛茶楼");
        view.findViewById(R.id.pingfen_rl).performClick();
        assertOrder(view, "望丛茶楼", "郫县豆瓣鱼庄", "老码头串串香", "蜀香火锅");
        // Row 1 is taken after the rating sort, so the store opened is the second one in that
        // order, as the name check below confirms.
        row(view, 1).performClick();
        ShopDiscountActivity shop = next(list, ShopDiscountActivity.class);
        waitUntil(() -> text(screen(shop), R.id.name).equals("郫县豆瓣鱼庄"));
    }

    /** Pulls up to load more on the list in view and waits for its spinner to end. */
    static void loadMore(Activity a, View view) {
        SmartRefreshLayout layout = view.findViewById(R.id.refreshLayout);
        layout.autoLoadMore();
        animate(a);
        // Waiting for the refresh state to return to None makes sure the request has either
        // answered or failed before the caller asserts.
        waitUntil(() -> layout.getState() == RefreshState.None);
    }

    @Test
    public void aVoucherTabPageThatFailsSaysWhyAndIsAskedForAgain() {
        HomePageActy home = launch();
        home.findViewById(R.id.home_bottom_discount_info_ll).performClick();
        animate(home);
        View all = fragment(home, AllFragment.class).getView();
        waitUntil(() -> rows(all) == 10);
        // The five tab fragments are each checked, so a failing page is handled per tab and not
        // only in the all tab.
        for (Class<? extends Fragment> tab : Arrays.asList(AllFragment.class, CateringFragment.class, ScenicSpotFragment.class,
                HotelFragment.class, RentcarFragment.class)) {
            View view = fragment(home, tab).getView();
            waitUntil(() -> rows(view) > 0);
            // Resetting first means the toast read below can only come from this tab's failed
            // load.
            ShadowToast.reset();
            offline(() -> loadMore(home, view));
            // The tab's class name is the assertion message, so a failure points at the tab that
            // stayed silent.
            assertEquals(tab.getSimpleName(), "连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        }
        loadMore(home, all);
        // The list held 10 rows before the offline attempt. Reaching 12 after one online load
        // shows that the failed page was requested again rather than skipped.
        assertEquals(12, rows(all));
    }

    @Test
    public void aVoucherStoreAndBuyingItsVouchers() throws Exception {
        HomePageActy home = launch();
        ShopDiscountActivity shop = openFirstVoucherStore(home);
        View view = screen(shop);
        assertShows(view, "蜀香火锅", "服务时间：10:00-22:00", "郫都区蜀香火锅（近犀浦地铁站）", "028-87014140", "100元代金券", "88",
                "剩余:100张", "50元代金券");
        // The description is checked with contains because its TextView holds more than the
        // store's tagline.
        assertTrue(text(view, R.id.tv), text(view, R.id.tv).contains("正宗川味火锅"));
        view.findViewById(R.id.address_ll).performClick();
        // The address row hands the store to the map screen as a Serializable extra, and the phone
        // row opens a tel: URI.
        Intent map = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopAddressActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("蜀香火锅", ((shopAddress) map.getSerializableExtra("data")).getStoreName());
        view.findViewById(R.id.phone).performClick();
        assertEquals("tel:028-87014140", shadowOf(shop).getNextStartedActivity().getDataString());

        row(view, 0).performClick();
        DiscountContentActivity voucher = next(shop, DiscountContentActivity.class);
        waitUntil(() -> text(screen(voucher), R.id.title2).equals("100元代金券"));
        assertShows(screen(voucher), "￥88", "剩余：100张", "2024-01-01-2030-12-31");
        assertEquals("每桌/每人限用一张，不与其他优惠同享", text(screen(voucher), R.id.qtsm));
        // Before login, both the buy button inside a voucher and the one on a store row lead to
        // the login screen instead of payment.
        screen(voucher).findViewById(R.id.btn).performClick();
        next(voucher, LoginActivity.class);
        row(view, 1).findViewById(R.id.btn).performClick();
        next(shop, LoginActivity.class);

        // Logging in yields a new home activity, so the store is opened again from it; the earlier
        // screens belong to the logged-out session.
        HomePageActy home2 = login(home, "13800000001", "123456");
        ShopDiscountActivity shop2 = openFirstVoucherStore(home2);
        row(screen(shop2), 1).findViewById(R.id.btn).performClick();
        // Buying from the store row starts payment only after a request answers, hence started
        // instead of next.
        PayActivity pay = started(shop2, PayActivity.class);
        assertEquals("￥45.00", text(screen(pay), R.id.price));
        row(screen(shop2), 0).performClick();
        DiscountContentActivity content = next(shop2, DiscountContentActivity.class);
        waitUntil(() -> text(screen(content), R.id.title2).equals("100元代金券"));
        screen(content).findViewById(R.id.btn).performClick();
        // Buying from the voucher's own screen finishes that screen and opens payment from it.
        waitUntil(content::isFinishing);
        assertEquals("￥88.00", text(screen(next(content, PayActivity.class)), R.id.price));
        String orders = orders();
        // Splitting on the marker gives one more piece than it has occurrences, so two matching
        // orders give three pieces and the count 2.
        assertEquals(2, orders.split("\"orderType\":2").length - 1);
        assertTrue(orders.contains("\"payAmount\":\"45.00\"") && orders.contains("\"payAmount\":\"88.00\""));
    }

    /** Vouchers without network: a page of voucher stores that fails ends its spinner and says so; a voucher store or a voucher opened offline leaves its address, phone and order button be. */
    @Test
    public void voucherScreensWithoutNetwork() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        home.findViewById(R.id.home_bottom_home_ll).performClick();
        animate(home);
        home.findViewById(R.id.l1).performClick();
        DiscountInfoActivity list = next(home, DiscountInfoActivity.class);
        View view = screen(list);
        waitUntil(() -> rows(view) == 4);
        SmartRefreshLayout more = view.findViewById(R.id.refreshLayout);
        offline(() -> {
            // autoLoadMore answering true shows the load actually began, so the wait below is for
            // a real request.
            assertTrue(more.autoLoadMore());
            waitUntil(() -> {
                // Each check idles the looper for 100 ms so the failed request and the spinner's
                // end can run while waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return more.getState() == RefreshState.None;
            });
        });
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());

        // One-element arrays carry the activity out of the lambda, which cannot assign a local
        // variable.
        ShopDiscountActivity[] shop = new ShopDiscountActivity[1];
        offline(() -> {
            row(view, 0).performClick();
            shop[0] = next(list, ShopDiscountActivity.class);
            settle(500);
        });
        // Intents started while opening the store are cleared, so the null below only reflects the
        // address and phone clicks.
        shadowOf(shop[0]).clearNextStartedActivities();
        screen(shop[0]).findViewById(R.id.address_ll).performClick();
        screen(shop[0]).findViewById(R.id.phone).performClick();
        assertNull(shadowOf(shop[0]).getNextStartedActivity());

        row(view, 0).performClick();
        ShopDiscountActivity store = next(list, ShopDiscountActivity.class);
        // With the network back, the store is opened again and waited on until its two vouchers
        // arrive, giving a row to open offline.
        waitUntil(() -> rows(screen(store)) == 2);
        DiscountContentActivity[] voucher = new DiscountContentActivity[1];
        offline(() -> {
            row(screen(store), 0).performClick();
            voucher[0] = next(store, DiscountContentActivity.class);
            settle(500);
        });
        shadowOf(voucher[0]).clearNextStartedActivities();
        screen(voucher[0]).findViewById(R.id.btn).performClick();
        settle(500);
        assertNull(shadowOf(voucher[0]).getNextStartedActivity());
        // The buy button neither starts a screen nor finishes the voucher while its details never
        // loaded.
        assertFalse(voucher[0].isFinishing());
    }

    ShopDiscountActivity openFirstVoucherStore(HomePageActy home) {
        home.findViewById(R.id.home_bottom_discount_info_ll).performClick();
        animate(home);
        View all = fragment(home, AllFragment.class).getView();
        waitUntil(() -> rows(all) > 0);
        row(all, 0).performClick();
        ShopDiscountActivity shop = next(home, ShopDiscountActivity.class);
        // The first store's screen is ready once both of its vouchers are listed; the callers
        // click those rows by index.
        waitUntil(() -> rows(screen(shop)) == 2);
        return shop;
    }

    @Test
    public void myCouponsAndTheCouponCentre() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        CouponActivity coupons = mineEntry(home, R.id.coupon_rl, CouponActivity.class);
        View mine = fragment(coupons, MyCouponFragment.class).getView();
        View centre = fragment(coupons, FoundCouponFragment.class).getView();
        waitUntil(() -> rows(mine) == 2 && rows(centre) == 5);
        assertEquals("邻里优选超市满30减5", text(row(mine, 0), R.id.name));
        assertEquals("满10可用", text(row(mine, 1), R.id.tiaojian));
        // The second of my coupons gets no click listener on its button, unlike the first, which
        // opens its store.
        assertFalse(row(mine, 1).findViewById(R.id.btn).hasOnClickListeners());
        row(mine, 0).findViewById(R.id.btn).performClick();
        Intent store = shadowOf(coupons).getNextStartedActivity();
        assertEquals(StoreContentActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2001", store.getStringExtra("id"));

        ((TabLayout) screen(coupons).findViewById(R.id.tablayout)).getTabAt(1).select();
        animate(coupons);
        assertEquals("惠民生鲜超市满20减3", text(row(centre, 1), R.id.name));
        // After loading more, a claimed coupon reloads both lists from their first page.
        loadMore(coupons, mine);
        loadMore(coupons, centre);
        row(centre, 1).findViewById(R.id.btn).performClick();
        // Claiming moves a coupon from the centre to my coupons: mine goes from 2 to 3 and the
        // centre from 5 to 4.
        waitUntil(() -> rows(mine) == 3 && rows(centre) == 4);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("惠民生鲜超市满20减3", text(row(mine, 0), R.id.name));
    }

    @Test
    public void couponAndVoucherListsOpenedWithoutNetworkSayWhyAndLoadMoreLater() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        List<View> lists = new ArrayList<>();
        Activity[] screens = new Activity[2];
        offline(() -> {
            screens[0] = mineEntry(home, R.id.coupon_rl, CouponActivity.class);
            screens[1] = mineEntry(home, R.id.daijinquan_rl, DiscountActivity.class);
            settle(1000);
            // The views are gathered while still offline because each list must exist before its
            // load-more attempt.
            lists.addAll(Arrays.asList(fragment((FragmentActivity) screens[0], MyCouponFragment.class).getView(),
                    fragment((FragmentActivity) screens[0], FoundCouponFragment.class).getView(),
                    fragment((FragmentActivity) screens[1], NoUseFragment.class).getView(),
                    fragment((FragmentActivity) screens[1], UserFragment.class).getView()));
            // Indices 0 and 1 are the two coupon lists in screens[0]; indices 2 and 3 are the
            // voucher lists in screens[1], hence i / 2.
            for (int i = 0; i < 4; i++) {
                ShadowToast.reset();
                loadMore(screens[i / 2], lists.get(i));
                assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
            }
        });
        // Loading more once the network is back, with no first page shown, makes the list from what it answers.
        for (int i = 0; i < 4; i++) {
            loadMore(screens[i / 2], lists.get(i));
            // The answer is 0, not -1, which shows that each list now has an adapter built from
            // the online answer.
            assertEquals(0, rows(lists.get(i)));
        }
    }

    @Test
    public void atCheckoutOnlyTheCouponsUsableAtTheStoreForTheAmount() {
        login(launch(), "13800000001", "123456");
        List<Intent> chosen = new ArrayList<>();
        // The receiver is registered before the activity starts, so the choice it broadcasts
        // cannot be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                chosen.add(intent);
            }
        }, new IntentFilter(com.eltetor.util.BoradcastType.choseCoupon));
        // As ConfirmOrderAdapter opens it for the store's goods subtotal.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class).putExtra("type", "0")
                .putExtra("storeId", "2001").putExtra("orderAmount", "40").putExtra("position", "0");
        // Built directly with these extras rather than reached through the app, so the checkout's
        // filtering is tested on its own.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        View mine = fragment(coupons, MyCouponFragment.class).getView();
        // Only one of the member's coupons passes the store and the order-amount filter here.
        waitUntil(() -> rows(mine) == 1);
        assertEquals("满30.0可用", text(row(mine, 0), R.id.tiaojian));
        row(mine, 0).findViewById(R.id.btn).performClick();
        waitUntil(() -> !chosen.isEmpty());
        // Choosing a coupon finishes the screen as well as broadcasting the choice.
        assertTrue(coupons.isFinishing());
        assertEquals("满30.0减5.0", chosen.get(0).getStringExtra("content"));
        assertEquals("7101", chosen.get(0).getStringExtra("couponRecordId"));
        // The position extra given at launch comes back unchanged in the broadcast, so the caller
        // can tell which order line the coupon is for.
        assertEquals("0", chosen.get(0).getStringExtra("position"));
    }

    @Test
    public void myUnusedAndUsedVouchers() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        DiscountActivity vouchers = mineEntry(home, R.id.daijinquan_rl, DiscountActivity.class);
        View unused = fragment(vouchers, NoUseFragment.class).getView();
        View used = fragment(vouchers, UserFragment.class).getView();
        // Unused and used vouchers come from separate fragments and requests, so both counts are
        // awaited together.
        waitUntil(() -> rows(unused) == 1 && rows(used) == 1);
        assertShows(row(unused, 0), "100元代金券", "￥100", "蜀香火锅", "用户电话：13800000001");
        ((TabLayout) screen(vouchers).findViewById(R.id.tablayout)).getTabAt(1).select();
        animate(vouchers);
        assertShows(row(used, 0), "60元代金券", "老码头串串香");
    }
}
