/*
 * Drives the splash screen, the home screen's bottom tab bar, the Back key, location permission
 * and the collapsing header through Robolectric, against the harness's test server. Each test
 * builds the activity with launch or Robolectric directly, then waits on the looper with waitUntil
 * or settle before it checks views, toasts and the static fields of App and ConstantValues. Those
 * statics outlive a test, so the location test puts the default coordinates back in a finally
 * block, and the Back test puts back the previous security manager.
 */
package com.eltetor.cityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.eltetor.App;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.SplahActivity;
import com.eltetor.util.ConstantValues;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** The launch and the home screen's tabs, Back and location. */
public class LaunchJobsTest extends AppHarness {
    /**
     * ARGB text colours that assertTab expects, RED for the selected tab and GREY for the others,
     * compared against getCurrentTextColor.
     */
    private static final int RED = 0xFFFF3333, GREY = 0xFF999999;

    @Test
    public void launchShowsTheStartImageThenOpensHome() {
        // Set to true first, so a false later on can only come from the launch clearing it.
        App.type = true;
        long start = System.currentTimeMillis();
        SplahActivity splash = Robolectric.buildActivity(SplahActivity.class).setup().get();
        ImageView img = splash.findViewById(R.id.img);
        // The start image is loaded after setup, so the test polls for a drawable before it checks
        // that the splash is still open.
        waitUntil(() -> img.getDrawable() != null);
        assertFalse(splash.isFinishing());
        // The splash finishes itself, and the elapsed-time check needs it to stay up at least 2000
        // ms, counted from before the splash was built.
        waitUntil(splash::isFinishing);
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertFalse("status 0 turns the review flag off", App.type);
        // next returns the activity the splash started, and the home pager opens on page 0.
        assertEquals(0, ((ViewPager) next(splash, HomePageActy.class).findViewById(R.id.viewpager_home)).getCurrentItem());
        // The cart tab's first load, refused for a logged-out member behind the home screen, says nothing.
        settle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        // No stored token: App.onCreate keeps the logged-out session.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(App.isLogin);
        // The logged-out session keeps this fixed member id.
        assertEquals("123", App.memberId);
    }

    @Test
    public void launchWithTheServerDownStillOpensHome() {
        // With the server stopped, every launch request fails, so no status reaches the app and
        // the flag stays true, yet home still opens.
        server.stop();
        App.type = true;
        HomePageActy home = launch();
        assertTrue(App.type);
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager_home)).getCurrentItem());
    }

    @Test
    public void tabsByBarAndSwipeAskLoggedOutUsersToLogIn() {
        HomePageActy home = launch();
        ViewPager pager = home.findViewById(R.id.viewpager_home);
        assertTab(home, 0);
        // The discount tab needs no login, so the pager and the highlight move to page 1.
        home.findViewById(R.id.home_bottom_discount_info_ll).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTab(home, 1);
        // The cart and mine taps each start LoginActivity, and both leave the pager and the
        // highlight on page 1.
        home.findViewById(R.id.home_bottom_shopcar_ll).performClick();
        assertOpened(home, LoginActivity.class);
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        assertOpened(home, LoginActivity.class);
        assertEquals(1, pager.getCurrentItem());
        assertTab(home, 1);
        // A swipe to the cart is refused too, but it lands on page 0, not on the previous page 1.
        pager.setCurrentItem(2);
        assertOpened(home, LoginActivity.class);
        assertEquals(0, pager.getCurrentItem());
        assertTab(home, 0);

        // login returns a new home activity, so the pager is looked up again.
        home = login(home, "13800000001", "123456");
        pager = home.findViewById(R.id.viewpager_home);
        // Empties the started-activity queue, so the later assertNull sees only starts caused by
        // the tab changes.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the location permission request
        }
        home.findViewById(R.id.home_bottom_shopcar_ll).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTab(home, 2);
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTab(home, 3);
        // With a session, a swipe to the cart selects it and starts nothing.
        pager.setCurrentItem(2);
        assertTab(home, 2);
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.home_bottom_home_ll).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTab(home, 0);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomePageActy home = launch();
        // The first Back only shows the exit toast and keeps the activity open.
        back(home);
        assertEquals("再按一次退出App", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        SecurityManager was = System.getSecurityManager();
        // Allows every permission but turns System.exit into a SecurityException that carries the
        // status, so the second Back can be observed without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(home);
            fail("the second Back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even if the assertion fails, since the security manager is global to the
            // JVM.
            System.setSecurityManager(was);
        }
        // The activity was finished before exit was reached, because isFinishing is true after the
        // exception.
        assertTrue(home.isFinishing());
    }

    @Test
    public void locationKeepsTheDefaultsUntilAFixArrives() {
        HomePageActy home = launch();
        // The home screen asks for coarse location as soon as it starts.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Feeding the grant back through onRequestPermissionsResult is what creates the location
        // client.
        home.onRequestPermissionsResult(23, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull(home.mLocationClient);
        // Until a fix arrives, the coordinate strings keep their defaults.
        settle(300);
        assertEquals("30.780574", ConstantValues.lat);
        assertEquals("103.861843", ConstantValues.lng);
        AMapLocation failed = new AMapLocation("gps");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        // A location carrying an error code leaves the coordinates unchanged.
        home.mLocationListener.onLocationChanged(failed);
        assertEquals("30.780574", ConstantValues.lat);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(104.0);
        fix.setAddress("成都市");
        // A good fix stores the numbers as strings (30.5 becomes "30.5", 104.0 becomes "104.0").
        // The finally block restores the defaults because ConstantValues is static and later tests
        // read it.
        try {
            home.mLocationListener.onLocationChanged(fix);
            assertEquals("30.5", ConstantValues.lat);
            assertEquals("104.0", ConstantValues.lng);
        } finally {
            ConstantValues.lat = "30.780574";
            ConstantValues.lng = "103.861843";
        }
    }

    /** The header fades in with the app bar: a finger pushing the banner up a hair leaves it clear, half way it is half white. */
    @Test
    public void headerFadesInAsTheAppBarCollapses() {
        HomePageActy home = launch();
        AppBarLayout bar = home.findViewById(R.id.appBarlayout);
        View header = home.findViewById(R.id.r11l);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The touch point is centred across the bar and 5 px above its bottom edge, so it lands in
        // the banner.
        float x = at[0] + bar.getWidth() / 2f, y = at[1] + bar.getHeight() - 5;
        // The touch slop is how far a finger must travel before a drag starts, and half is half of
        // the bar's scroll range.
        int slop = ViewConfiguration.get(home).getScaledTouchSlop(), half = bar.getTotalScrollRange() / 2;
        View window = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving slop + 1 px starts the drag and scrolls the bar by 1 px, so its top is -1 and the
        // header is still fully transparent.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - slop - 1, 0));
        assertEquals(-1, bar.getTop());
        assertEquals(0, Color.alpha(((ColorDrawable) header.getBackground()).getColor()));
        // Moving slop + half scrolls by half the range, so the alpha should be about 255 × 0.5 =
        // 127, with ±2 allowed for rounding.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x, y - slop - half, 0));
        assertEquals(-half, bar.getTop());
        assertEquals(127, Color.alpha(((ColorDrawable) header.getBackground()).getColor()), 2);
        // The UP event ends the gesture, so no drag is left pending.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, y - slop - half, 0));
    }

    /**
     * Checks all four bottom tabs. The selected index must have RED text and its *_selected icon,
     * and the others GREY text and the plain icon; each icon is identified by the resource id its
     * background drawable was created from.
     */
    private static void assertTab(HomePageActy home, int selected) {
        int[] texts = {R.id.bottom_home_text, R.id.bottom_discount_info_text, R.id.bottom_shopcar_text, R.id.bottom_mine_text};
        int[] imgs = {R.id.bottom_home_img, R.id.bottom_discount_info_img, R.id.bottom_shopcar_img, R.id.bottom_mine_img};
        int[] icons = {R.mipmap.home, R.mipmap.discount_info, R.mipmap.shopcar, R.mipmap.person};
        int[] selectedIcons = {R.mipmap.home_selected, R.mipmap.discount_info_selected, R.mipmap.shopcar_selected, R.mipmap.person_selected};
        for (int i = 0; i < texts.length; i++) {
            assertEquals("tab " + i, i == selected ? RED : GREY, ((TextView) home.findViewById(texts[i])).getCurrentTextColor());
            assertEquals("tab " + i, i == selected ? selectedIcons[i] : icons[i],
                    shadowOf(home.findViewById(imgs[i]).getBackground()).getCreatedFromResId());
        }
    }

    private static void assertOpened(Activity from, Class<? extends Activity> type) {
        // Takes the next start off the shadow's queue, so each call uses up one start. If nothing
        // was started, getNextStartedActivity returns null and the chained call throws.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void back(Activity activity) {
        // Sends only the key-down of Back, which is all the home screen needs to react.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
