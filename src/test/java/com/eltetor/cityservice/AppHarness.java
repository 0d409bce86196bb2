package com.eltetor.cityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps2d.MapsInitializer;
import com.bumptech.glide.Glide;
import com.eltetor.App;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.SplahActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as Android would under Robolectric (com.eltetor.App from the manifest, the launcher
 * SplahActivity first), against the stand-in server started in-process on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("cityservice.baseUrl", server.baseUrl());
        MapsInitializer.setNetworkEnable(false);
        // The installed package is signed, as on a device.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        // Each test is a fresh start of the app: the singletons of Glide and the support library's
        // LocalBroadcastManager, like App's session statics, outlive one test in the same sandbox.
        Glide.tearDown();
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        App.isLogin = false;
        App.token = "";
        App.memberId = "123";
        App.memberName = "";
        App.nickName = "";
        App.ImgUrl = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the step with the server out of reach, as with no network; then it answers again, its state kept. */
    protected void offline(Runnable step) {
        server.stop();
        try {
            step.run();
        } finally {
            server.resume();
        }
    }

    /** Runs the main looper, with real time passing for requests and timers, until the condition holds. */
    public static void waitUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Lets requests and timers already started finish. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** The launch: the splash, then after its 2 s the home screen it opens. */
    public static HomePageActy launch() {
        SplahActivity splash = Robolectric.buildActivity(SplahActivity.class).setup().get();
        waitUntil(splash::isFinishing);
        return next(splash, HomePageActy.class);
    }

    /** Logs in as a person would: the mine tab opens LoginActivity for a logged-out user. */
    public static HomePageActy login(HomePageActy home, String phone, String password) {
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        LoginActivity login = next(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_user_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pass_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.login_login_btn).performClick();
        waitUntil(login::isFinishing);
        return next(login, HomePageActy.class);
    }

    /** Starts the activity that `from` asked for, as Android would, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The popup shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The shown TextView with this text ("…x": containing x), or null. */
    public static TextView find(View root, String text) {
        String shown = root instanceof TextView ? ((TextView) root).getText().toString() : null;
        if (shown != null && (text.startsWith("…") ? shown.contains(text.substring(1)) : shown.equals(text)) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows this text, or its clickable parent. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The texts a person sees in the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
