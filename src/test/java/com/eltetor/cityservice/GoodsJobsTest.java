/*
 * Robolectric tests that drive the app from its home screen through goods detail, sharing,
 * favourites and the cart, checking what the screens show against the answers of the harness's
 * test server. Each test starts with launch(), often signs in with signIn, and reaches a goods
 * page through openGoods; it then taps views by their text and waits on the main looper until
 * server answers reach the screen. Server state is seeded behind the UI by addToCart and
 * favourites, which call the app's own DataManager and block on its answer. item and store walk up
 * from a text to its cart row. frames advances animations and draws a frame so lists lay out their
 * children before getChildAt reads them.
 */
package com.eltetor.cityservice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltetor.App;
import com.eltetor.cityservice.activity.CollectActivity;
import com.eltetor.cityservice.activity.ConfirmOrderActivity;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.LookImgActivity;
import com.eltetor.cityservice.activity.ShopCarActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.bean.base.baseBean;
import com.eltetor.cityservice.bean.cart;
import com.eltetor.cityservice.fragment.ShopCarFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Goods detail, share, favourites, add to cart and the cart, from the app's start. */
@Config(qualifiers = "w360dp-h1400dp")
public class GoodsJobsTest extends AppHarness {

    /**
     * Walks one goods page: its header, the comment images, the service time picker, the
     * description and review tabs with paging, a failed page and a filter, then a store's goods
     * without reviews, and back again.
     */
    @Test
    public void goodsDetail() {
        HomePageActy home = launch();
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        View screen = goods.getWindow().getDecorView();
        // openGoods only waits for the name, so this waits for the review count as well before
        // texts() reads the whole screen at once.
        waitUntil(() -> find(screen, "12条评论") != null);
        List<String> shown = texts(screen);
        assertTrue(shown.containsAll(Arrays.asList("有机西红柿", "4.5/", "斤", "销量：14", "邻里优选超市", "接单率96%", "好评率67%",
                "王五", "2024-05-28", "新鲜，送货很快，下次还买")));
        // The first comment's images open full screen.
        GridView grid = goods.findViewById(R.id.grid);
        // Position 1 is the second image, so the started intent must carry position 1 and both
        // image URLs (size 2), letting the viewer open on the tapped one.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent look = shadowOf(goods).getNextStartedActivity();
        assertEquals(LookImgActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(1, look.getIntExtra("position", 0));
        assertEquals(2, look.getStringArrayListExtra("imgs").size());
        // The service time: a date, then one of its times.
        tap(screen, "服务时间");
        // popup() idles the looper first, so this is the service-time popup the tap just opened;
        // frames lets its two RecyclerViews lay out children before getChildAt is used.
        View pop = popup().getContentView();
        frames(goods);
        RecyclerView dates = pop.findViewById(R.id.rv1);
        // Picking the second date rebinds the time list, so frames runs before the date text and
        // the third time are read.
        dates.getChildAt(1).performClick();
        frames(goods);
        String date = ((TextView) dates.getChildAt(1).findViewById(R.id.date)).getText().toString();
        RecyclerView times = pop.findViewById(R.id.rv2);
        String time = ((TextView) times.getChildAt(2).findViewById(R.id.time)).getText().toString();
        times.getChildAt(2).performClick();
        // Picking a time closes the popup and fills the time field as date, space, time, which is
        // why the two read texts are joined with a single space.
        waitUntil(() -> !popup().isShowing());
        assertEquals(date + " " + time, ((TextView) goods.findViewById(R.id.time)).getText().toString());
        // The description tab renders the HTML through RichText.
        tap(screen, "详情");
        frames(goods);
        // Only the start of the rendered description is compared, so whatever follows that
        // sentence does not affect the check.
        assertTrue(texts(screen).stream().anyMatch(t -> t.startsWith("有机西红柿：当天采摘，沙瓤多汁。")));
        // The reviews tab: the counts per filter, a page of ten, the next page on loading more, a filter.
        tap(screen, "评价");
        frames(goods);
        // indexOfSubList needs the counts and labels next to each other in this order, for example
        // 12 before 全部 and 8 before 好评; 8 + 2 + 2 makes the 12 of 全部.
        assertTrue(Collections.indexOfSubList(texts(screen),
                Arrays.asList("12", "全部", "8", "好评", "2", "中评", "2", "差评", "5", "有图")) >= 0);
        RecyclerView reviews = goods.findViewById(R.id.rv);
        // The first page holds ten of the twelve reviews.
        assertEquals(10, reviews.getAdapter().getItemCount());
        // A page that fails says why, and the next pull asks for it again.
        SmartRefreshLayout reviewsLayout = goods.findViewById(R.id.refreshLayout);
        // The load runs with the network cut; the state goes back to None once the failed request
        // ends the loading, and frames inside the wait lets the footer animation finish.
        offline(() -> {
            reviewsLayout.autoLoadMore();
            waitUntil(() -> {
                frames(goods);
                return reviewsLayout.getState() == RefreshState.None;
            });
        });
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // The same second page is asked for again and brings the last 2 reviews (10 + 2 = 12); had
        // the failed attempt moved the page on, the count would stay at 10.
        reviewsLayout.autoLoadMore();
        waitUntil(() -> {
            frames(goods);
            return reviews.getAdapter().getItemCount() == 12;
        });
        tap(screen, "差评");
        // The 差评 filter replaces the list with its own 2 reviews, whose texts are checked next.
        waitUntil(() -> reviews.getAdapter().getItemCount() == 2);
        frames(goods);
        assertTrue(texts(screen).containsAll(Arrays.asList("送晚了半小时", "收到有坏的，不满意")));
        // Goods of its store without reviews say so on both tabs.
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        // goods is paused and stopped by hand, as a device does with the page left behind, so the
        // later restart, start and resume run from the stopped state.
        goods.findViewById(R.id.shop).performClick();
        device.callActivityOnPause(goods);
        device.callActivityOnStop(goods);
        StoreContentActivity store = next(goods, StoreContentActivity.class);
        RecyclerView classifies = store.findViewById(R.id.rv1);
        RecyclerView storeGoods = store.findViewById(R.id.rv);
        waitUntil(() -> storeGoods.getChildCount() > 0 && classifies.getChildCount() > 0);
        // The second classification lists 3 goods, among them 东北大米, which has no reviews.
        classifies.getChildAt(1).performClick();
        waitUntil(() -> storeGoods.getAdapter().getItemCount() == 3);
        frames(store);
        tap(storeGoods, "东北大米");
        GoodsContentActivity rice = next(store, GoodsContentActivity.class);
        View riceScreen = rice.getWindow().getDecorView();
        // An empty goods shows 0条评论 and 暂无评价 on the detail tab, and its nodata view on the review
        // tab.
        waitUntil(() -> find(riceScreen, "0条评论") != null);
        assertTrue(texts(riceScreen).contains("暂无评价"));
        tap(riceScreen, "评价");
        waitUntil(() -> {
            frames(rice);
            return rice.findViewById(R.id.nodata).isShown();
        });
        // Back, Back: the first goods' filters show its own reviews again.
        rice.finish();
        store.finish();
        device.callActivityOnRestart(goods);
        device.callActivityOnStart(goods);
        device.callActivityOnResume(goods);
        tap(screen, "全部");
        waitUntil(() -> reviews.getAdapter().getItemCount() == 10);
        frames(goods);
        assertTrue(texts(screen).contains("新鲜，送货很快，下次还买"));
    }

    /**
     * Shares the goods first with no WeChat installed, then with a WeChat package faked in the
     * package manager, and reads back the SDK request that was sent.
     */
    @Test
    public void share() throws Exception {
        GoodsContentActivity goods = openGoods(launch(), "有机西红柿");
        // No WeChat on the device: nothing is sent, Moments says the version can't, the app carries on.
        goods.findViewById(R.id.share).performClick();
        tap(popup().getContentView(), "微信好友");
        // Sharing to friends without WeChat sends nothing, but the popup must still be dismissed
        // once the wait is over.
        settle(1500);
        assertFalse(popup().isShowing());
        goods.findViewById(R.id.share).performClick();
        tap(popup().getContentView(), "朋友圈");
        assertEquals("你当前版本不支持分享到朋友圈", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(goods).getNextStartedActivity());
        assertFalse(goods.isFinishing());
        // With WeChat installed, the SDK hands WeChat the goods' page for Moments.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        wx.signatures = new Signature[] {new Signature((String) sign.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 638058496);
        shadowOf(goods.getPackageManager()).installPackage(wx);
        goods.findViewById(R.id.share).performClick();
        tap(popup().getContentView(), "朋友圈");
        // A one-element array lets the lambda keep the intent it found: getNextStartedActivity
        // hands each intent out once, so the first non-null result must be stored.
        Intent[] sent = new Intent[1];
        waitUntil(() -> (sent[0] = shadowOf(goods).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // The request is rebuilt from the intent's extras to check the scene, the page URL (the
        // server's base URL plus share), the title, the description and the thumbnail.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(server.baseUrl() + "share", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("有机西红柿", req.message.title);
        assertEquals("城市服务，让生活更便捷", req.message.description);
        assertNotNull(req.message.thumbData);
        goods.findViewById(R.id.share).performClick();
        tap(popup().getContentView(), "微信好友");
        waitUntil(() -> (sent[0] = shadowOf(goods).getNextStartedActivity()) != null);
        // Sharing to friends uses the session scene rather than the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(sent[0].getExtras()).scene);
    }

    /** Share, when the page opened with no network, does nothing until it has its info, the app carries on. */
    @Test
    public void shareWithoutItsInfo() {
        // Home loads online so the tomato is listed; only the opening of the goods page runs
        // offline, so its detail request fails.
        HomePageActy home = launch();
        waitUntil(() -> find(home.getWindow().getDecorView(), "有机西红柿") != null);
        GoodsContentActivity[] goods = new GoodsContentActivity[1];
        offline(() -> {
            tap(home.getWindow().getDecorView(), "有机西红柿");
            goods[0] = next(home, GoodsContentActivity.class);
            settle(500);
        });
        // The popup is compared by identity: the same instance after the click means share opened
        // no new popup.
        PopupWindow before = popup();
        goods[0].findViewById(R.id.share).performClick();
        assertSame(before, popup());
        assertFalse(goods[0].isFinishing());
    }

    /**
     * Favourites a goods page when logged out and when logged in, then lists, opens, deletes and
     * clears favourites, and last checks that an answer arriving after its page is destroyed
     * raises nothing.
     */
    @Test
    public void favouriteGoods() {
        HomePageActy home = launch();
        // Logged out, liking opens the login screen.
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        // Logged out, the like button opens LoginActivity instead of sending a request.
        goods.findViewById(R.id.like).performClick();
        next(goods, LoginActivity.class);
        // signIn destroys the old home, so goods is opened again from the home it returns.
        home = signIn(home);
        goods = openGoods(home, "有机西红柿");
        ImageView like = goods.findViewById(R.id.like);
        like.performClick();
        // The icon's source resource shows the state: three clicks go liked, unliked, liked, so
        // the tomato ends as a favourite.
        waitUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.havelike);
        assertTrue(texts(popup().getContentView()).contains("已加入收藏夹"));
        like.performClick();
        waitUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.like);
        like.performClick();
        waitUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.havelike);
        // Eleven more favourites fill a second page; the mine tab lists them, ten a page.
        CollectActivity collect = favourites(home, 3002, 3012);
        RecyclerView rv = collect.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) collect.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> {
            frames(collect);
            return rv.getAdapter().getItemCount() == 12;
        });
        // A row opens the goods.
        ViewGroup row = (ViewGroup) rv.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.name)).getText().toString();
        // The row's rl view opens the goods, whose detail name must match the row's name.
        row.findViewById(R.id.rl).performClick();
        GoodsContentActivity opened = next(collect, GoodsContentActivity.class);
        waitUntil(() -> name.equals(((TextView) opened.findViewById(R.id.name)).getText().toString()));
        // A row slid open shows 删除, which deletes it.
        swipeLeft(rv, row, collect);
        // A positive scrollX shows the row's content slid left to reveal its menu.
        assertTrue(row.getScrollX() > 0);
        tap(row, "删除");
        // Deleting one row leaves 12 - 1 = 11.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        frames(collect);
        assertNull(find(collect.getWindow().getDecorView(), name));
        // Clear all, after the confirmation.
        tap(collect.getWindow().getDecorView(), "清空");
        tap(popup().getContentView(), "确定");
        waitUntil(() -> collect.findViewById(R.id.nodata).isShown());
        assertTrue(texts(collect.getWindow().getDecorView()).contains("暂无收藏"));
        // The server is asked for page 1 directly; total is compared as 0.0 because the number in
        // the answer's map is a Double.
        baseBean<?> left = (baseBean<?>) new DataManager(collect).collect(App.memberId, "1").blockingFirst();
        assertEquals(0.0, ((Map<?, ?>) left.getobject()).get("total"));
        // Goods left before their favourite is answered: the answer is not delivered to the gone page.
        home.findViewById(R.id.home_bottom_home_ll).performClick();
        GoodsContentActivity gone = openGoods(home, "有机西红柿");
        List<Throwable> crashes = new ArrayList<>();
        // The RxJava error handler collects any error that cannot be delivered once the page is
        // destroyed; reset in finally restores the default handler even if a step throws.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            gone.findViewById(R.id.like).performClick();
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(gone);
            settle(1000);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    /**
     * Adds two of the second unit through the sheet, then checks the detail page's badge and the
     * cart tab.
     */
    @Test
    public void addGoodsToCart() {
        HomePageActy home = signIn(launch());
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        TextView badge = goods.findViewById(R.id.num);
        // The badge reads 0 after sign-in, so this account's cart starts empty.
        waitUntil(() -> "0".equals(badge.getText().toString()));
        // The second unit, two of it.
        goods.findViewById(R.id.add_btn).performClick();
        View sheet = popup().getContentView();
        GridView units = sheet.findViewById(R.id.grid);
        units.performItemClick(units.getChildAt(1), 1, 1);
        sheet.findViewById(R.id.jia).performClick();
        // The sheet's texts in order: the total, 39.80 = 2 x 19.90 for the 2.5kg unit, the chosen
        // unit, the unit choices, and the quantity 2.
        assertEquals(Arrays.asList("39.80", "2.5kg装", "规格", "500g", "2.5kg装", "数量", "2", "确定"), texts(sheet));
        tap(sheet, "确定");
        // The badge counts cart lines, so one line makes 1 whatever its quantity.
        waitUntil(() -> "1".equals(badge.getText().toString()));
        assertFalse(sheet.isShown());
        assertTrue(texts(popup().getContentView()).contains("已加入购物车"));
        // The cart tab behind was told, and shows it.
        View cart = cartTab(home);
        // The cart tab behind the detail page shows the line priced per unit (19.9/2.5kg装) with
        // quantity 2, without being refreshed here.
        waitUntil(() -> find(cart, "19.9/2.5kg装") != null);
        assertEquals("2", ((TextView) item(cart, "有机西红柿").findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void cart() {
        HomePageActy home = signIn(launch());
        // Two goods of one store, one of another, already in the cart (checked, as added).
        addToCart(home, "3001", "4001", 2);
        addToCart(home, "3002", "4003", 1);
        addToCart(home, "3041", "4050", 1);
        home.findViewById(R.id.home_bottom_shopcar_ll).performClick();
        View screen = cartTab(home);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        TextView total = screen.findViewById(R.id.all_rl).findViewById(R.id.price);
        waitUntil(() -> {
            frames(home);
            return "￥19.60".equals(total.getText().toString());
        });
        // An item's image opens its goods.
        item(screen, "红富士苹果").findViewById(R.id.goods_img2).performClick();
        // An item's image opens its goods, carrying the commodity id 3041 under id.
        assertEquals("3041", next(home, GoodsContentActivity.class).getIntent().getStringExtra("id"));
        // Plus and minus.
        item(screen, "水果黄瓜").findViewById(R.id.jia).performClick();
        frames(home);
        // Plus on the cucumber: 19.60 + 3.80 = 23.40; minus on the tomato then gives 23.40 - 4.50
        // = 18.90.
        assertEquals("￥23.40", total.getText().toString());
        item(screen, "有机西红柿").findViewById(R.id.jian).performClick();
        frames(home);
        assertEquals("￥18.90", total.getText().toString());
        // Unchecking an item, then the whole store, and checking the store again.
        ((CheckBox) item(screen, "红富士苹果").findViewById(R.id.goods_checkbox2)).performClick();
        frames(home);
        // Unchecking the apple takes off 6.80: 18.90 - 6.80 = 12.10.
        assertEquals("￥12.10", total.getText().toString());
        CheckBox store = store(screen, "邻里优选超市").findViewById(R.id.checkbox);
        store.performClick();
        frames(home);
        assertEquals("￥0", total.getText().toString());
        // store() is looked up again instead of reusing the checkbox, as the rows may have been
        // rebound since the last click.
        store(screen, "邻里优选超市").findViewById(R.id.checkbox).performClick();
        frames(home);
        assertEquals("￥12.10", total.getText().toString());
        // Settle: checkout opens with the checked items.
        tap(screen, "去结算");
        ConfirmOrderActivity confirm = next(home, ConfirmOrderActivity.class);
        cart sent = (cart) confirm.getIntent().getSerializableExtra("cart");
        // Only the checked items go to checkout: one store record holding its two checked lines,
        // the cucumber and the tomato.
        assertEquals(1, sent.getRecords().size());
        assertEquals(2, sent.getRecords().get(0).getShoppingCarts().size());
        waitUntil(() -> texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("水果黄瓜", "有机西红柿", "￥15.10")));
        // Deleting the store's checked goods; the reload keeps the other store's goods as they were left.
        tap(store(screen, "邻里优选超市"), "删除");
        assertTrue(texts(popup().getContentView()).contains("确定删除商品？"));
        tap(popup().getContentView(), "确定");
        waitUntil(() -> {
            frames(home);
            return find(screen, "邻里优选超市") == null;
        });
        assertFalse(((CheckBox) item(screen, "红富士苹果").findViewById(R.id.goods_checkbox2)).isChecked());
        assertEquals("￥0", total.getText().toString());
        // Clearing the cart.
        tap(screen, "清空");
        tap(popup().getContentView(), "确定");
        waitUntil(() -> screen.findViewById(R.id.nodata).isShown());
        assertTrue(texts(screen).contains("购物车还是空的"));
    }

    /** A cart or favourites load that fails says so and ends its spinner; the page it asked for is asked again. */
    @Test
    public void failedLoadsSaySoAndKeepTheirPage() {
        HomePageActy home = signIn(launch());
        addToCart(home, "3001", "4001", 1);
        GoodsContentActivity goods = openGoods(home, "有机西红柿");
        // On the detail page, 购物车 opens ShopCarActivity rather than the home screen's cart tab.
        tap(goods.getWindow().getDecorView(), "购物车");
        ShopCarActivity car = next(goods, ShopCarActivity.class);
        SmartRefreshLayout cart = car.findViewById(R.id.refreshLayout);
        waitUntil(() -> find(car.getWindow().getDecorView(), "有机西红柿") != null);
        offline(() -> {
            cart.autoRefresh();
            waitUntil(() -> cart.getState() == RefreshState.None);
        });
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        car.finish();
        goods.finish();
        // Favourites: eleven, two pages; the second fails once.
        CollectActivity collect = favourites(home, 3001, 3011);
        RecyclerView rv = collect.findViewById(R.id.rv);
        SmartRefreshLayout favourites = collect.findViewById(R.id.refreshLayout);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        // The cart above left the same toast text, so it is cleared to make the next check prove
        // that the favourites failure showed its own.
        ShadowToast.reset();
        offline(() -> {
            favourites.autoLoadMore();
            waitUntil(() -> {
                frames(collect);
                return favourites.getState() == RefreshState.None;
            });
        });
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        favourites.autoLoadMore();
        waitUntil(() -> {
            frames(collect);
            // Asking for the failed page again brings the last one: 10 + 1 = 11.
            return rv.getAdapter().getItemCount() == 11;
        });
    }

    @Test
    public void cartQuantityAndCheckRules() {
        // Logged out, the cart from a goods page has nothing loaded: settling says nothing is checked.
        HomePageActy home = launch();
        GoodsContentActivity loggedOut = openGoods(home, "有机西红柿");
        tap(loggedOut.getWindow().getDecorView(), "购物车");
        ShopCarActivity noCart = next(loggedOut, ShopCarActivity.class);
        settle(500);
        tap(noCart.getWindow().getDecorView(), "去结算");
        // With no cart loaded, settling only shows 请勾选商品 and starts nothing.
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noCart).getNextStartedActivity());
        noCart.finish();
        loggedOut.finish();
        GoodsContentActivity goods = openGoods(signIn(home), "有机西红柿");
        TextView badge = goods.findViewById(R.id.num);
        waitUntil(() -> "0".equals(badge.getText().toString()));
        // The cucumber line is added behind the UI, so the badge still reads 0 until the next add
        // through the sheet.
        addToCart(goods, "3002", "4003", 1);
        // The sheet: never below one; the shown total is quantity times the chosen unit's price.
        goods.findViewById(R.id.add_btn).performClick();
        View sheet = popup().getContentView();
        TextView num = sheet.findViewById(R.id.num);
        TextView price = sheet.findViewById(R.id.price);
        sheet.findViewById(R.id.jian).performClick();
        assertEquals("1", num.getText().toString());
        // Minus at 1 stays at 1; with quantity 1 the price shows as ￥4.5, but once computed it
        // shows two decimals, 2 x 4.50 = 9.00.
        assertEquals("￥4.5", price.getText().toString());
        sheet.findViewById(R.id.jia).performClick();
        assertEquals("9.00", price.getText().toString());
        GridView units = sheet.findViewById(R.id.grid);
        units.performItemClick(units.getChildAt(1), 1, 1);
        // The second unit at quantity 2: 2 x 19.90 = 39.80.
        assertEquals("39.80", price.getText().toString());
        tap(sheet, "确定");
        // The badge now counts 2 lines, the cucumber and the tomato's 2.5kg unit.
        waitUntil(() -> "2".equals(badge.getText().toString()));
        // The same unit again joins its line: the badge counts lines.
        goods.findViewById(R.id.add_btn).performClick();
        units = popup().getContentView().findViewById(R.id.grid);
        units.performItemClick(units.getChildAt(1), 1, 1);
        tap(popup().getContentView(), "确定");
        waitUntil(() -> texts(popup().getContentView()).contains("已加入购物车"));
        // The wait lets any late badge update land, so the check proves the count stayed at 2
        // lines.
        settle(500);
        assertEquals("2", badge.getText().toString());
        // The cart from the detail page.
        tap(goods.getWindow().getDecorView(), "购物车");
        ShopCarActivity car = next(goods, ShopCarActivity.class);
        View screen = car.getWindow().getDecorView();
        TextView total = car.findViewById(R.id.all_rl).findViewById(R.id.price);
        // The tomato line is now 2 + 1 = 3 of the 2.5kg unit, so 3 x 19.90 + 3.80 = 59.70 + 3.80 =
        // 63.50.
        waitUntil(() -> "￥63.50".equals(total.getText().toString()));
        assertEquals("3", ((TextView) item(screen, "有机西红柿").findViewById(R.id.num)).getText().toString());
        CheckBox cucumber = item(screen, "水果黄瓜").findViewById(R.id.goods_checkbox2);
        cucumber.performClick();
        frames(car);
        assertEquals("￥59.70", total.getText().toString());
        // Unchecking one item unticks its store's box, and the total drops to 59.70.
        assertFalse(((CheckBox) store(screen, "邻里优选超市").findViewById(R.id.checkbox)).isChecked());
        // An unchecked item's quantity changes and stays out of the total; minus stops at one.
        item(screen, "水果黄瓜").findViewById(R.id.jia).performClick();
        frames(car);
        assertEquals("2", ((TextView) item(screen, "水果黄瓜").findViewById(R.id.num)).getText().toString());
        assertFalse(((CheckBox) item(screen, "水果黄瓜").findViewById(R.id.goods_checkbox2)).isChecked());
        assertEquals("￥59.70", total.getText().toString());
        item(screen, "水果黄瓜").findViewById(R.id.jian).performClick();
        frames(car);
        // Two minuses from 2 leave 1: the second stops at one instead of reaching 0.
        item(screen, "水果黄瓜").findViewById(R.id.jian).performClick();
        frames(car);
        assertEquals("1", ((TextView) item(screen, "水果黄瓜").findViewById(R.id.num)).getText().toString());
        // Every item checked ticks the store.
        item(screen, "水果黄瓜").findViewById(R.id.goods_checkbox2).performClick();
        frames(car);
        assertTrue(((CheckBox) store(screen, "邻里优选超市").findViewById(R.id.checkbox)).isChecked());
        assertEquals("￥63.50", total.getText().toString());
        // The server kept what the screen shows: a reload gives the same.
        ((SmartRefreshLayout) car.findViewById(R.id.refreshLayout)).autoRefresh();
        // settle lets the refresh's answer arrive; the reloaded total and quantity must equal
        // those shown before.
        settle(1500);
        frames(car);
        assertEquals("￥63.50", total.getText().toString());
        assertEquals("1", ((TextView) item(screen, "水果黄瓜").findViewById(R.id.num)).getText().toString());
        // Nothing checked: neither settle goes on.
        store(screen, "邻里优选超市").findViewById(R.id.checkbox).performClick();
        frames(car);
        assertEquals("￥0", total.getText().toString());
        tap(screen, "去结算");
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(screen, "结算");
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(car).getNextStartedActivity());
        tap(screen, "返回");
        assertTrue(car.isFinishing());
    }

    /** The cart with no network: pulled down or up, it says so and comes to rest. */
    @Test
    public void cartWithNoNetwork() {
        HomePageActy home = signIn(launch());
        addToCart(home, "3001", "4001", 1);
        home.findViewById(R.id.home_bottom_shopcar_ll).performClick();
        View screen = cartTab(home);
        SmartRefreshLayout list = screen.findViewById(R.id.refreshLayout);
        list.autoRefresh();
        waitUntil(() -> {
            frames(home);
            return find(screen, "有机西红柿") != null && list.getState() == RefreshState.None;
        });
        offline(() -> {
            // The first pass pulls down and the second pulls up; both calls must return true,
            // meaning each load really started.
            for (boolean up : new boolean[] {false, true}) {
                // Cleared on each pass, so each check reads the toast of that pass only.
                ShadowToast.reset();
                assertTrue(up ? list.autoLoadMore() : list.autoRefresh());
                waitUntil(() -> {
                    frames(home);
                    return list.getState() == RefreshState.None;
                });
                assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Puts a line in the current member's cart through the app's own request, with the unit id and
     * buyNum sent as strings; blockingFirst waits for the server's answer so later screen loads
     * see the line.
     */
    static void addToCart(Activity a, String commodityId, String unitId, int n) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("commodityId", commodityId);
        map.put("unitId", unitId);
        map.put("memberId", App.memberId);
        map.put("storeId", "");
        map.put("buyNum", "" + n);
        new DataManager(a).addShopCar(map).blockingFirst();
    }

    /** The home screen's cart tab. */
    static View cartTab(HomePageActy home) {
        // get() throws if no ShopCarFragment is attached to home's fragment manager.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopCarFragment).findFirst().get().getView();
    }

    /** The cart row of the goods with this name. */
    static View item(View root, String name) {
        // The name must be on screen; the walk starts at the text view and climbs until an
        // ancestor holds the plus button jia, which is the item row.
        View v = find(root, name);
        while (v.findViewById(R.id.jia) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The cart row of the store with this name. */
    static View store(View root, String name) {
        // Climbs until an ancestor holds delete_rl, the store row's delete area; the item rows
        // inside it hold no delete_rl.
        View v = find(root, name);
        while (v.findViewById(R.id.delete_rl) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Slides the row left with a finger, as far as its menu. */
    static void swipeLeft(RecyclerView rv, View row, Activity a) {
        // The finger goes down 20 px from the list's right edge at the middle of the row, then
        // moves 30 px left every 10 ms for ten steps and lifts 300 px left at 110 ms; frames lets
        // the row finish opening.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = rv.getWidth() - 20;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 300, y, 0));
        frames(a);
    }

    /**
     * Logs in as 张三. HomePageActy is singleTask: on a device the login brings the same home back, so the
     * one the harness replaced goes, with its fragments' receivers.
     */
    static HomePageActy signIn(HomePageActy home) {
        // The passed home must not be used after this call; callers go on with the home that is
        // returned.
        HomePageActy back = login(home, "13800000001", "123456");
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(home);
        device.callActivityOnStop(home);
        device.callActivityOnDestroy(home);
        return back;
    }

    /** From the home screen, taps a goods item of the home modules and opens its detail. */
    static GoodsContentActivity openGoods(HomePageActy home, String name) {
        // Waits until the home modules show the goods, taps it, then waits until the detail page
        // has filled its name.
        waitUntil(() -> find(home.getWindow().getDecorView(), name) != null);
        tap(home.getWindow().getDecorView(), name);
        GoodsContentActivity goods = next(home, GoodsContentActivity.class);
        // The started-activity queue of goods is cleared, so later getNextStartedActivity calls
        // see only activities that steps after this one start.
        shadowOf(goods).clearNextStartedActivities();
        waitUntil(() -> ((TextView) goods.findViewById(R.id.name)).length() > 0);
        return goods;
    }

    /** The popup shown last, once the main looper has run. */
    public static PopupWindow popup() {
        // Idling first runs the show calls the looper has queued, so a popup opened by the tap
        // just before is the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        return AppHarness.popup();
    }

    /** Lets a second of animation pass and draws a frame, as the device's screen would. */
    static void frames(Activity a) {
        // idleFor advances the looper's clock by a second to end animations; drawing the decor
        // into a bitmap runs the views' draw pass, and the decor must have a non-zero size for
        // createBitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View d = a.getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goods from..to made favourites through the app's own requests; the mine tab's list of them opened. */
    private static CollectActivity favourites(HomePageActy home, int from, int to) {
        // Favourites every id from from to to, both included, one blocking request each; the list
        // is then opened from the mine tab's 我的收藏.
        DataManager data = new DataManager(home);
        for (int id = from; id <= to; id++) {
            Map<String, Object> map = HttpRequest.getRequest();
            map.put("memberId", App.memberId);
            map.put("commodityId", "" + id);
            data.add(map).blockingFirst();
        }
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        tap(home.getWindow().getDecorView(), "我的收藏");
        return next(home, CollectActivity.class);
    }
}
