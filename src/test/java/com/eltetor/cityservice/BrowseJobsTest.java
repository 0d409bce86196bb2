/*
 * Exercises the browsing screens against the in-process server: home (banner, modules, shortcuts),
 * service categories (sorting and paging), search, a store's goods, its map and navigation
 * chooser, and a goods page's comment images. Tests either walk from launch() as a person would or
 * build one screen directly from an intent. run is the wait used here: it moves the main looper's
 * clock in 100 ms steps, so animations and delayed posts happen. pull starts a load-more or a
 * refresh on a SmartRefreshLayout and waits for it to return to rest. Names, counts and ids
 * asserted are those the server's data yields.
 */
package com.eltetor.cityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.eltetor.cityservice.activity.ClassfiyContentActivity;
import com.eltetor.cityservice.activity.DiscountInfoActivity;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LookImgActivity;
import com.eltetor.cityservice.activity.NoticeActivity;
import com.eltetor.cityservice.activity.SearchActivity;
import com.eltetor.cityservice.activity.ShopAddressActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.fragment.HomeFragment;
import com.eltetor.util.ConstantValues;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Browsing home, service categories, search, stores, a store's map and comment images. */
public class BrowseJobsTest extends AppHarness {
    /**
     * Read when the test instance is built, so restoreLocation can put the shared ConstantValues
     * coordinates back after each test. Later tests then start from the same location.
     */
    private final String lat = ConstantValues.lat, lng = ConstantValues.lng;

    @After
    public void restoreLocation() {
        ConstantValues.lat = lat;
        ConstantValues.lng = lng;
    }

    /** Banners (goods, notice, none), the modules and their goods, the nine shortcuts, pull to refresh. */
    @Test
    public void browseHome() {
        HomePageActy home = launch();
        View page = homeTab(home).getView();
        Banner banner = page.findViewById(R.id.banner);
        RecyclerView modules = page.findViewById(R.id.recy);
        // The modules and the banner load asynchronously, and both must be laid out before
        // anything is tapped.
        run(() -> modules.getChildCount() > 0 && bannerPage(banner) != null);
        assertEquals(2, modules.getAdapter().getItemCount());
        assertTrue(texts(page).containsAll(Arrays.asList("热门推荐", "有机西红柿", "￥4.5", "/斤")));

        // Page 0 of the banner links to goods 3001, page 1 to a notice, and page 2 to nothing.
        bannerPage(banner).performClick();
        assertEquals("3001", started(home, GoodsContentActivity.class).getStringExtra("id"));
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(1, false);
        run(() -> true);
        bannerPage(banner).performClick();
        NoticeActivity notice = next(home, NoticeActivity.class);
        run(() -> ((TextView) notice.findViewById(R.id.content)).getText().toString().contains("平台公告"));
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(2, false);
        run(() -> true);
        // Emptying the started-activity queue means the assertNull below sees only what the tap on
        // page 2 starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops what was started before, the launch's permission request among them
        }
        bannerPage(banner).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        ((ViewGroup) modules.getChildAt(0).findViewById(R.id.recy)).getChildAt(0).findViewById(R.id.item).performClick();
        assertEquals("3001", started(home, GoodsContentActivity.class).getStringExtra("id"));
        // Shortcuts r1 to r5 open ClassfiyContentActivity with ids "1" to "5" in order.
        int[] shortcuts = {R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5};
        for (int i = 0; i < shortcuts.length; i++) {
            page.findViewById(shortcuts[i]).performClick();
            assertEquals("" + (i + 1), started(home, ClassfiyContentActivity.class).getStringExtra("id"));
        }
        // Shortcuts l1 to l4 open DiscountInfoActivity with categoryId "2" to "5", each one higher
        // than its index.
        int[] vouchers = {R.id.l1, R.id.l2, R.id.l3, R.id.l4};
        for (int i = 0; i < vouchers.length; i++) {
            page.findViewById(vouchers[i]).performClick();
            assertEquals("" + (i + 2), started(home, DiscountInfoActivity.class).getStringExtra("categoryId"));
        }

        // The refresh installs a new adapter rather than updating this one, so comparing
        // references shows when the reload has landed.
        RecyclerView.Adapter<?> before = modules.getAdapter();
        SwipeRefreshLayout swip = page.findViewById(R.id.swip);
        // A drag of half the layout's height is enough to set isRefreshing, as the next assert
        // checks.
        drag(swip, swip.getHeight() / 2f);
        assertTrue(swip.isRefreshing());
        // The spinner is the layout's last child. The reload starts only after endAnimation, and
        // the list still holds two modules after it.
        endAnimation(swip.getChildAt(swip.getChildCount() - 1));
        run(() -> modules.getAdapter() != before);
        assertFalse(swip.isRefreshing());
        assertEquals(2, modules.getAdapter().getItemCount());
    }

    /** A service shortcut opens its category: title, tabs, stores (default order, then by rating), a row opens the store. */
    @Test
    public void browseServiceCategory() {
        HomePageActy home = launch();
        homeTab(home).getView().findViewById(R.id.r1).performClick();
        ClassfiyContentActivity category = next(home, ClassfiyContentActivity.class);
        RecyclerView stores = category.findViewById(R.id.rv);
        run(() -> stores.getChildCount() > 0);
        settle(500); // the screen asks for page 1 twice as it opens: both answers are in
        // Category 1's title and its three tabs come from the server. Its first page holds 10
        // stores, "邻里优选超市" first.
        assertEquals("便民超市", ((TextView) category.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("生鲜果蔬", "粮油副食", "日用百货"), tabs(category.findViewById(R.id.tab)));
        assertEquals("邻里优选超市", name(stores, 0));
        assertEquals(10, stores.getAdapter().getItemCount());

        // pingfen_rl sorts by rating. The wait watches row 1 change to the name the new order puts
        // there. The loop then checks that each row shown rates no higher than the one above it.
        category.findViewById(R.id.pingfen_rl).performClick();
        run(() -> "郫筒鲜果超市".equals(name(stores, 1)));
        for (int i = 1; i < stores.getChildCount(); i++) {
            assertTrue(rating(stores, i - 1) >= rating(stores, i));
        }
        String first = name(stores, 0);
        stores.getChildAt(0).performClick();
        StoreContentActivity store = next(category, StoreContentActivity.class);
        // The store screen loads its detail asynchronously. The wait confirms it is the store
        // whose row was tapped.
        run(() -> first.equals(((TextView) store.findViewById(R.id.name)).getText().toString()));
    }

    /** The search bar, tapped where it shows over the banner, opens search: hot words, a tapped word searches with the location, a row opens the store. */
    @Test
    public void searchStores() {
        SearchActivity search = searchFromHome();
        ViewGroup words = search.findViewById(R.id.flowlayout);
        RecyclerView rows = search.findViewById(R.id.rv);
        run(() -> words.getChildCount() > 0);
        // Eight hot words come from the server, with "超市" first.
        assertEquals("超市", ((TextView) words.getChildAt(0)).getText().toString());
        assertEquals(8, words.getChildCount());

        // Tapping a hot word puts it in the box and searches at once, hiding the word panel ll.
        words.getChildAt(2).performClick();
        run(() -> rows.getChildCount() > 0);
        assertEquals("洗衣", ((EditText) search.findViewById(R.id.edit)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.ll).getVisibility());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("白领洗衣坊", name(rows, 0));
        // The distance text is "距我" plus a number and "m" or "km". On failure, the message lists
        // every text in the rows.
        assertTrue(texts(rows).toString(), texts(rows).stream().anyMatch(t -> t.matches("距我[0-9.]+k?m")));
        rows.getChildAt(0).performClick();
        // The single laundry result is store 2013.
        assertEquals("2013", started(search, StoreContentActivity.class).getStringExtra("id"));

        ((EditText) search.findViewById(R.id.edit)).setText("");
        // Clearing the box alone brings the word panel back and hides the result list.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** A store from a category: detail, rating, hours, classifies, their goods; the phone dials, a goods row opens it. */
    @Test
    public void viewStore() {
        StoreContentActivity store = storeFromHome();
        RecyclerView classifies = store.findViewById(R.id.rv1);
        RecyclerView goods = store.findViewById(R.id.rv);
        // The detail, the classifies and the goods answer in any order: all three are in.
        run(() -> goods.getChildCount() > 0 && classifies.getChildCount() > 0
                && texts(store.findViewById(R.id.head_rl)).contains("服务时间：08:00-21:00"));
        assertTrue(texts(store.findViewById(R.id.head_rl)).containsAll(Arrays.asList("邻里优选超市", "服务时间：08:00-21:00")));
        assertEquals("郫都区犀浦镇百草路18号", ((TextView) store.findViewById(R.id.dizhi)).getText().toString());
        // The rating bar is compared to 4.8 within 0.3 rather than exactly.
        assertEquals(4.8f, ((RatingBar) store.findViewById(R.id.rating_bar)).getRating(), 0.3f);
        assertEquals(Arrays.asList("生鲜果蔬", "粮油副食", "日用百货"), texts(classifies));
        assertTrue(texts(goods.getChildAt(0)).containsAll(Arrays.asList("有机西红柿", "￥4.5", "/斤")));

        // Classify 1 has three goods, "东北大米" first. Its right_rl opens that goods, 3013.
        classifies.getChildAt(1).performClick();
        run(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals("东北大米", ((TextView) goods.getChildAt(0).findViewById(R.id.title)).getText().toString());
        goods.getChildAt(0).findViewById(R.id.right_rl).performClick();
        assertEquals("3013", started(store, GoodsContentActivity.class).getStringExtra("id"));
        store.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number already filled in, without placing the
        // call.
        assertEquals("tel:028-87014007", dial.getDataString());
    }

    /** The store's address opens its map: the store marker, "me" after a fix with the distance, the navigation chooser. */
    @Test
    public void storeMap() {
        StoreContentActivity store = storeFromHome();
        // Waits for the store detail, so the map screen receives the name and address it shows.
        run(() -> ((TextView) store.findViewById(R.id.dizhi)).getText().length() > 0);
        store.findViewById(R.id.dizhi_ll).performClick();
        ShopAddressActivity map = next(store, ShopAddressActivity.class);
        assertEquals(Arrays.asList("邻里优选超市", "郫都区犀浦镇百草路18号"), Arrays.asList(text(map, R.id.name), text(map, R.id.address)));
        assertEquals(Arrays.asList("邻里优选超市"), markers(map));

        // Robolectric only records the permission request. The test grants coarse location on the
        // app and delivers the result to the activity itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The fix goes straight into mLocationListener in place of a location service. The juli
        // check below expects it about 0.5 km from the store.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.780574);
        fix.setLongitude(103.861843);
        fix.setAddress("郫都区犀浦镇");
        map.mLocationListener.onLocationChanged(fix);
        run(() -> markers(map).containsAll(Arrays.asList("邻里优选超市", "我的位置")));
        // The regex accepts "0.5km" or a longer figure such as "0.52km". On failure, the message
        // shows the actual text.
        assertTrue(text(map, R.id.juli), text(map, R.id.juli).matches("0\\.5\\d*km"));

        // Installing a package under the first map app's name makes that app appear installed,
        // while the second stays missing.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        map.findViewById(R.id.btn).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        run(() -> texts(chooser.getContentView()).containsAll(Arrays.asList("使用高德地图打开", "使用百度地图打开")));
        chooser.getContentView().findViewById(R.id.item1).performClick();
        // item1 starts the installed app with a navi URI.
        assertTrue(shadowOf(map).getNextStartedActivity().getDataString().startsWith("androidamap://navi?"));
        map.findViewById(R.id.btn).performClick();
        // item2 finds its app missing, so it toasts and opens that app's market page instead.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item2).performClick();
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(map).getNextStartedActivity().getDataString());
    }

    /** A comment's images (goods page from the home banner) open full screen and page through; a tap closes. */
    @Test
    public void viewCommentImages() {
        HomePageActy home = launch();
        Banner banner = homeTab(home).getView().findViewById(R.id.banner);
        run(() -> bannerPage(banner) != null);
        bannerPage(banner).performClick();
        GoodsContentActivity goods = next(home, GoodsContentActivity.class);
        GridView grid = goods.findViewById(R.id.grid);
        // The grid appears with the comment's two images once the goods detail has loaded.
        run(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 2);
        // Clicking position 1 opens the viewer on the second image, so its pager starts at item 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        LookImgActivity viewer = next(goods, LookImgActivity.class);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
        // Tapping a page finishes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** Sorting and paging of a category: pages of 10 until an empty page; a sort or a tab starts again at page 1, the sort kept. */
    @Test
    public void categorySortsAndPages() {
        // Built straight from an intent with id "1", so there is no launch or splash wait.
        ClassfiyContentActivity category = Robolectric.buildActivity(ClassfiyContentActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView stores = category.findViewById(R.id.rv);
        SmartRefreshLayout list = category.findViewById(R.id.refreshLayout);
        run(() -> stores.getChildCount() > 0);
        settle(500); // both answers to the opening's two page-1 requests are in
        // Page 1 gave 10 stores and page 2 adds one for 11. Page 3 is empty and leaves 11. After
        // that the layout refuses load-more, so pull returns false.
        assertTrue(pull(list, true));
        assertEquals(11, stores.getAdapter().getItemCount());
        assertTrue(pull(list, true));
        assertEquals(11, stores.getAdapter().getItemCount());
        assertFalse(pull(list, true));

        RecyclerView.Adapter<?> before = stores.getAdapter();
        // juli_rl sorts by distance and installs a new adapter starting again at page 1. One more
        // pull brings back the 11th store.
        category.findViewById(R.id.juli_rl).performClick();
        run(() -> stores.getAdapter() != before);
        assertTrue(pull(list, true));
        List<Double> metres = new ArrayList<>();
        for (String d : column(stores, R.id.juli)) {
            // substring(2) drops the two-character "距我" prefix, and km values are scaled to
            // metres. For example, "距我1.2km" gives 1200 and "距我350m" gives 350.
            metres.add(d.endsWith("km") ? Double.parseDouble(d.substring(2, d.length() - 2)) * 1000 : Double.parseDouble(d.substring(2, d.length() - 1)));
        }
        assertEquals(11, metres.size());
        // Distances must never decrease down the list. On failure, the message prints them all.
        for (int i = 1; i < metres.size(); i++) {
            assertTrue(metres.toString(), metres.get(i - 1) <= metres.get(i));
        }

        TabLayout tabs = category.findViewById(R.id.tab);
        // Selecting tab 1 reloads from page 1 with six stores, and their names are checked in
        // order.
        tabs.getTabAt(1).select();
        run(() -> stores.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("邻里优选超市", "红光便民超市", "望丛生活超市", "德源日用超市", "安德社区超市", "古城优品超市"),
                column(stores, R.id.name_tv));
    }

    /** A category page that fails to load says so and ends its spinner; the same page is asked for again. */
    @Test
    public void aCategoryPageThatFailsIsAskedForAgain() {
        ClassfiyContentActivity category = categoryFromHome();
        RecyclerView stores = category.findViewById(R.id.rv);
        SmartRefreshLayout list = category.findViewById(R.id.refreshLayout);
        // Offline, the load-more fails. pull still returns true, since the layout accepted it and
        // came back to rest. The failure toast is shown and the list keeps its 10.
        offline(() -> assertTrue(pull(list, true)));
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(10, stores.getAdapter().getItemCount());
        // Back online, the next pull gives the 11th store. So page 2 is asked for again; page 3
        // would have been empty and left 10.
        assertTrue(pull(list, true));
        assertEquals(11, stores.getAdapter().getItemCount());
    }

    /** Search: an empty search is not sent, a word with no store shows no-data, results page, a new word starts at page 1. */
    @Test
    public void searchPagesAndStartsOver() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup words = search.findViewById(R.id.flowlayout);
        RecyclerView rows = search.findViewById(R.id.rv);
        EditText edit = search.findViewById(R.id.edit);
        SmartRefreshLayout list = search.findViewById(R.id.refreshLayout);
        run(() -> words.getChildCount() > 0);
        // An empty box shows no results: after 500 ms the word panel is still visible and the list
        // stays hidden.
        search.findViewById(R.id.search_tv).performClick();
        settle(500);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        edit.setText("不存在的店");
        search.findViewById(R.id.search_tv).performClick();
        // A word that matches no store shows nodata and keeps the list hidden.
        run(() -> search.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // The box is emptied first, so it holds only the word tapped.
        edit.setText("");
        words.getChildAt(0).performClick();
        run(() -> rows.getChildCount() > 0);
        // The "超市" results give 10, then 11, and then an empty page that makes the next pull
        // refused.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(pull(list, true));
        assertEquals(11, rows.getAdapter().getItemCount());
        assertTrue(pull(list, true));
        assertFalse(pull(list, true));

        edit.setText("");
        words.getChildAt(2).performClick();
        // A new word starts again at page 1 with one row. Its load-more adds nothing, and the
        // count stays 1.
        run(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("白领洗衣坊", name(rows, 0));
        assertTrue(pull(list, true));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** A store's goods: pages of 10 within a classify, another classify starts again at page 1, pull down reloads page 1. */
    @Test
    public void storeGoodsPage() {
        StoreContentActivity store = Robolectric.buildActivity(StoreContentActivity.class,
                new Intent().putExtra("id", "2001")).setup().get();
        RecyclerView classifies = store.findViewById(R.id.rv1);
        RecyclerView goods = store.findViewById(R.id.rv);
        SmartRefreshLayout list = store.findViewById(R.id.refreshLayout);
        run(() -> goods.getChildCount() > 0 && classifies.getChildCount() > 0);
        // Classify 0 gives 10 goods, then 12 after page 2. The third pull is refused.
        assertEquals(10, goods.getAdapter().getItemCount());
        assertTrue(pull(list, true));
        assertEquals(12, goods.getAdapter().getItemCount());
        assertTrue(pull(list, true));
        assertFalse(pull(list, true));

        // Classify 2 has three goods, and its load-more adds none.
        classifies.getChildAt(2).performClick();
        run(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("抽纸", "洗洁精", "垃圾袋"), column(goods, R.id.title));
        assertTrue(pull(list, true));
        assertEquals(3, goods.getAdapter().getItemCount());

        // Back at classify 0 from page 1. After page 2 loads, a pull down reloads page 1 only, so
        // the count returns to 10 with "有机西红柿" first.
        classifies.getChildAt(0).performClick();
        run(() -> goods.getAdapter().getItemCount() == 10);
        assertTrue(pull(list, true));
        assertTrue(pull(list, false));
        assertEquals(10, goods.getAdapter().getItemCount());
        assertEquals("有机西红柿", ((TextView) goods.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** Search without network: a page of results that fails ends its spinner and says so; the next pull asks for it again. */
    @Test
    public void searchPageFailsWithoutNetwork() {
        SearchActivity search = searchFromHome();
        ViewGroup words = search.findViewById(R.id.flowlayout);
        RecyclerView rows = search.findViewById(R.id.rv);
        SmartRefreshLayout list = search.findViewById(R.id.refreshLayout);
        run(() -> words.getChildCount() > 0);
        words.getChildAt(0).performClick();
        run(() -> rows.getChildCount() > 0);
        assertEquals(10, rows.getAdapter().getItemCount());
        // As with a category, a failed results page leaves 10 rows, and the next pull online asks
        // for the same page, giving 11.
        offline(() -> assertTrue(pull(list, true)));
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(pull(list, true));
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** A store without network: one opened offline leaves its phone and address be; a goods page that fails ends its spinner, the next pull asks for it again. */
    @Test
    public void storeWithoutNetwork() {
        ClassfiyContentActivity category = categoryFromHome();
        RecyclerView stores = category.findViewById(R.id.rv);
        // A one-slot array lets the lambda run offline hand out the screen it opens.
        StoreContentActivity[] offline = new StoreContentActivity[1];
        // The store screen opened while the server is down never receives its detail.
        offline(() -> {
            stores.getChildAt(0).performClick();
            offline[0] = next(category, StoreContentActivity.class);
            settle(500);
        });
        // Drops what was started while opening, so the assertNull sees only the two taps.
        shadowOf(offline[0]).clearNextStartedActivities();
        offline[0].findViewById(R.id.phone).performClick();
        offline[0].findViewById(R.id.dizhi_ll).performClick();
        // Without a loaded detail, neither the phone tap nor the address tap starts anything.
        assertNull(shadowOf(offline[0]).getNextStartedActivity());
        offline[0].finish();

        // Online again, the same row opens a store that loads. Its failed goods page is asked for
        // again and reaches 12.
        stores.getChildAt(0).performClick();
        StoreContentActivity store = next(category, StoreContentActivity.class);
        RecyclerView goods = store.findViewById(R.id.rv);
        SmartRefreshLayout list = store.findViewById(R.id.refreshLayout);
        run(() -> goods.getChildCount() > 0);
        assertEquals(10, goods.getAdapter().getItemCount());
        offline(() -> assertTrue(pull(list, true)));
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(pull(list, true));
        assertEquals(12, goods.getAdapter().getItemCount());
    }

    // ---- helpers ----

    private static StoreContentActivity storeFromHome() {
        ClassfiyContentActivity category = categoryFromHome();
        ((RecyclerView) category.findViewById(R.id.rv)).getChildAt(0).performClick();
        return next(category, StoreContentActivity.class);
    }

    /** The search bar, tapped where it shows over the banner: the search screen. */
    private static SearchActivity searchFromHome() {
        HomePageActy home = launch();
        // A real touch, not performClick, so the window routes it to whichever view is on top
        // where search_layout shows over the banner.
        fingerTap(home, homeTab(home).getView().findViewById(R.id.search_layout));
        return next(home, SearchActivity.class);
    }

    /** The home's first service shortcut: its category, with both answers to the opening's page-1 requests in. */
    private static ClassfiyContentActivity categoryFromHome() {
        HomePageActy home = launch();
        homeTab(home).getView().findViewById(R.id.r1).performClick();
        ClassfiyContentActivity category = next(home, ClassfiyContentActivity.class);
        RecyclerView stores = category.findViewById(R.id.rv);
        run(() -> stores.getChildCount() > 0);
        settle(500); // the screen asks for page 1 twice as it opens: both answers are in
        return category;
    }

    /** Like waitUntil, but the looper's clock moves too, for animations and delayed posts. */
    private static void run(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        // Unlike waitUntil, the do-while takes a step before reading the clock, so the condition
        // is always checked at least once. Each step moves the looper 100 ms and sleeps 20 ms of
        // real time for network threads. The limit is 10 s.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    private static HomeFragment homeTab(HomePageActy home) {
        // Returns the first HomeFragment held by the home's support FragmentManager.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The banner page on screen. */
    private static View bannerPage(Banner banner) {
        // The banner's first child is its ViewPager. The page on screen is the laid-out child
        // whose left edge equals the pager's scroll offset, so a scrollX of 1080 matches the page
        // at left 1080. Before layout no child has a width, and the result is null.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (v.getWidth() > 0 && v.getLeft() == pager.getScrollX()) {
                return v;
            }
        }
        return null;
    }

    private static Intent started(Activity from, Class<?> type) {
        // Takes one started intent off the queue and checks only its class, without building the
        // activity as next does.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Robolectric runs a view animation to its end but skips View.onAnimationEnd, which Android's draw pass calls
     * and where SwipeRefreshLayout's spinner starts the refresh; this calls it once the animation is over.
     */
    private static void endAnimation(View spinner) {
        // Waits until the animation has been cleared, then calls the non-public onAnimationEnd by
        // reflection.
        run(() -> spinner.getAnimation() == null);
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap at the view's centre, given to the window as a person's touch is. */
    private static void fingerTap(Activity activity, View view) {
        int[] at = new int[2];
        // The window coordinates place the touch at the view's centre as the decor view sees it,
        // so the touch is routed like a real finger.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap. The idle runs the click the
        // view posts when the up arrives.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragging down from the top of the view. */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Presses 10 px below the top, moves in ten 16 ms steps down to 10 + dy, then lifts. For
        // example, dy 500 moves 50 px per step.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10 + dy, 0));
    }

    /** A finger pulls the list up (more) or down (refresh); the list is back at rest once the answer is shown. False when the list refuses. */
    static boolean pull(SmartRefreshLayout list, boolean up) {
        // Returns false when the layout will not start the load, as after its last page. Otherwise
        // the wait covers both the request and the animation back to rest.
        if (!(up ? list.autoLoadMore() : list.autoRefresh())) {
            return false;
        }
        run(() -> list.getState() == RefreshState.None);
        return true;
    }

    /** One view's text from every row, scrolling the list through. */
    private static List<String> column(RecyclerView rows, int id) {
        List<String> out = new ArrayList<>();
        // A RecyclerView binds only rows near the screen, so each position is scrolled into view
        // and its holder awaited. The list ends scrolled back to the top.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            int at = i;
            rows.scrollToPosition(at);
            run(() -> rows.findViewHolderForAdapterPosition(at) != null);
            out.add(((TextView) rows.findViewHolderForAdapterPosition(at).itemView.findViewById(id)).getText().toString());
        }
        rows.scrollToPosition(0);
        return out;
    }

    /** The titles of the markers on the map's screen. */
    private static List<String> markers(ShopAddressActivity map) {
        List<String> out = new ArrayList<>();
        // Lists the titles of the markers the map reports as on screen.
        for (Marker m : ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
            out.add(m.getTitle());
        }
        return out;
    }

    private static List<String> tabs(TabLayout tab) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tab.getTabCount(); i++) {
            out.add(tab.getTabAt(i).getText().toString());
        }
        return out;
    }

    private static String name(RecyclerView rows, int i) {
        View row = rows.getChildAt(i);
        // Returns null when fewer rows are laid out, so waits that compare names do not throw.
        return row == null ? null : ((TextView) row.findViewById(R.id.name_tv)).getText().toString();
    }

    private static float rating(RecyclerView rows, int i) {
        // The rating shown by row i's RatingBar, by child index among the rows on screen.
        return ((RatingBar) rows.getChildAt(i).findViewById(R.id.rating)).getRating();
    }

    private static String text(Activity a, int id) {
        // The text of the TextView with this id on the screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
