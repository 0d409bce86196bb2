/*
 * Drives the account screens from a fresh launch() against the in-process server, reading that
 * server's SMS outbox and bound registration ids to confirm the app's requests landed.
 * Registration, password retrieval and login are judged by their toasts and by whether the screen
 * finishes. Push is simulated by broadcasting the intents the push service sends. The session
 * lives in App's statics and in SPUtils, so tests check both. A restart is simulated by clearing
 * the statics and calling the application's onCreate again.
 */
package com.eltetor.cityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eltetor.App;
import com.eltetor.cityservice.activity.HomePageActy;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.MineInfoActivity;
import com.eltetor.cityservice.activity.OrderContentActivity;
import com.eltetor.cityservice.activity.RetrievePassActivity;
import com.eltetor.cityservice.activity.YhxyActivity;
import com.eltetor.cityservice.activity.base.RegisterActivity;
import com.eltetor.cityservice.bean.base.baseBean;
import com.eltetor.cityservice.fragment.PersonalFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Register, log in, retrieve the password, the user agreement and push. */
public class AccountJobsTest extends AppHarness {

    @Test
    public void registerAsACompanyWithTheTextedCode() {
        // Logged out, the mine tab opens LoginActivity, and the register button on it opens
        // RegisterActivity.
        LoginActivity login = loginScreen(launch());
        login.findViewById(R.id.login_register_btn).performClick();
        RegisterActivity reg = next(login, RegisterActivity.class);
        // danwei_ll picks the company form. The name typed into register_username_et is the one
        // App.nickName holds after the later login.
        reg.findViewById(R.id.danwei_ll).performClick();
        type(reg, R.id.register_user_et, "13900000009");
        type(reg, R.id.register_username_et, "城东公司");
        // Asking for the code starts the button's countdown. The checks below pin it at 60
        // seconds: at 58 s the button is still disabled and its label ends in "秒", and at 60 s it
        // is enabled again as "重新获取验证码".
        String code = textedCode(reg, "13900000009");
        Button getCode = reg.findViewById(R.id.register_getcode_btn);
        // idleFor moves the looper's clock, not real time, so the countdown's delayed posts run
        // without the test waiting a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取验证码", getCode.getText().toString());
        type(reg, R.id.register_code_et, code);
        type(reg, R.id.register_pass_et, "abc123");
        type(reg, R.id.register_confirmpass_et, "abc123");
        reg.findViewById(R.id.register_register_btn).performClick();
        // Registration is an asynchronous request, and the screen finishes only once it succeeds.
        waitUntil(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The LoginActivity under the register screen is still open, so the new account logs in
        // from it.
        submit(login, "13900000009", "abc123");
        waitUntil(login::isFinishing);
        assertEquals("城东公司", App.nickName);
    }

    @Test
    public void registerRulesAndTheServersAnswer() {
        LoginActivity login = loginScreen(launch());
        login.findViewById(R.id.login_register_btn).performClick();
        RegisterActivity reg = next(login, RegisterActivity.class);
        // With no phone typed, the code button only shows the input_phone toast.
        reg.findViewById(R.id.register_getcode_btn).performClick();
        assertEquals(reg.getString(R.string.input_phone), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.register_user_et, "13900000008");
        type(reg, R.id.register_username_et, "小李");
        type(reg, R.id.register_code_et, "000000");
        type(reg, R.id.register_pass_et, "abc123");
        type(reg, R.id.register_confirmpass_et, "abc124");
        // The mismatch is caught at the tap: the toast is asserted without any wait, so no answer
        // from the server is involved.
        reg.findViewById(R.id.register_register_btn).performClick();
        assertEquals(reg.getString(R.string.inconsistent_password), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.register_confirmpass_et, "abc123");
        // Picks a code sure to differ from the texted one: "111111" if the texted code happens to
        // be "000000", otherwise "000000".
        type(reg, R.id.register_code_et, textedCode(reg, "13900000008").equals("000000") ? "111111" : "000000");
        reg.findViewById(R.id.register_register_btn).performClick();
        // A wrong code is refused by the server, so this toast arrives asynchronously and the
        // register screen stays open.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void loginStoresTheSessionAndARestartRestoresIt() {
        HomePageActy home = launch();
        // A registration id broadcast while logged out is kept in App.RegisterId.
        push(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-a"));
        assertEquals("reg-a", App.RegisterId);
        settle(200);
        // The 200 ms settle gives any stray bind request time to arrive, so the null here shows
        // none was sent before login.
        assertNull("not bound while logged out", server.registrationId("13800000001"));
        // Logging in saves the token through SPUtils, broadcasts changeCar and binds the id
        // received earlier to the account on the server.
        login(home, "13800000001", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(App.isLogin);
        assertEquals("1001", App.memberId);
        assertEquals(App.token, SPUtils.get(app, "token", ""));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> BoradcastType.changeCar.equals(i.getAction())));
        assertEquals("reg-a", server.registrationId("13800000001"));

        String token = App.token;
        // Puts the session statics back to their logged-out values (memberId "123") before
        // rerunning onCreate. The asserts after it check that onCreate restores each value from
        // storage.
        App.isLogin = false;
        App.token = "";
        App.memberId = "123";
        App.nickName = "";
        App.RegisterId = "";
        app.onCreate();
        assertTrue(App.isLogin);
        assertEquals(token, App.token);
        assertEquals("1001", App.memberId);
        assertEquals("13800000001", App.memberName);
        assertEquals("张三", App.nickName);
        assertEquals("reg-a", App.RegisterId);
    }

    @Test
    public void loginRulesAndAWrongPassword() {
        LoginActivity login = loginScreen(launch());
        Button button = login.findViewById(R.id.login_login_btn);
        // The login button stays disabled until both the phone and the password fields hold text.
        assertFalse(button.isEnabled());
        type(login, R.id.login_user_et, "13800000001");
        assertFalse(button.isEnabled());
        type(login, R.id.login_pass_et, "654321");
        assertTrue(button.isEnabled());
        button.performClick();
        // With the agreement box unchecked, the tap stops at this toast.
        assertEquals("请阅读并同意相关用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        button.performClick();
        // The server rejects 654321 for this account, so the screen stays open and App.isLogin
        // stays false.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(App.isLogin);
    }

    @Test
    public void retrieveThePasswordThenChangeItFromTheProfile() {
        LoginActivity login = loginScreen(launch());
        login.findViewById(R.id.login_forgetpass_btn).performClick();
        RetrievePassActivity retrieve = next(login, RetrievePassActivity.class);
        // The forgot-password button opens RetrievePassActivity in its retrieve mode, titled
        // "找回密码". It uses the same field ids as the register screen.
        assertEquals("找回密码", ((TextView) retrieve.findViewById(R.id.regiter_tv)).getText().toString());
        type(retrieve, R.id.register_user_et, "13800000002");
        type(retrieve, R.id.register_code_et, textedCode(retrieve, "13800000002"));
        type(retrieve, R.id.register_pass_et, "654321");
        type(retrieve, R.id.register_confirmpass_et, "654321");
        retrieve.findViewById(R.id.register_register_btn).performClick();
        waitUntil(retrieve::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the old password 123456 now fails, which proves the reset reached the
        // server. Only the password is then retyped; the phone and the ticked box are kept.
        submit(login, "13800000002", "123456");
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.login_pass_et, "654321");
        login.findViewById(R.id.login_login_btn).performClick();
        waitUntil(login::isFinishing);
        // A successful login finishes LoginActivity and starts a new HomePageActy.
        HomePageActy home = next(login, HomePageActy.class);

        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        // The profile row rl on the mine tab opens MineInfoActivity. Its change_pass_rl reopens
        // RetrievePassActivity in change mode, where both the title and the button read "修改密码".
        tab(home, PersonalFragment.class).getView().findViewById(R.id.rl).performClick();
        MineInfoActivity info = next(home, MineInfoActivity.class);
        info.findViewById(R.id.change_pass_rl).performClick();
        retrieve = next(info, RetrievePassActivity.class);
        assertEquals("修改密码", ((TextView) retrieve.findViewById(R.id.regiter_tv)).getText().toString());
        assertEquals("修改密码", ((TextView) retrieve.findViewById(R.id.register_register_btn)).getText().toString());
    }

    @Test
    public void userAgreementShowsItsText() {
        LoginActivity login = loginScreen(launch());
        login.findViewById(R.id.yhxy).performClick();
        YhxyActivity yhxy = next(login, YhxyActivity.class);
        // The agreement body is the string resource R.string.tv, shown unchanged.
        assertEquals(yhxy.getString(R.string.tv), ((TextView) yhxy.findViewById(R.id.tv)).getText().toString());
        yhxy.findViewById(R.id.back_rl).performClick();
        assertTrue(yhxy.isFinishing());
    }

    @Test
    public void pushBindsOpensAnOrderAndLogsOut() {
        login(launch(), "13800000001", "123456");
        // An id received while logged in is bound straight away. The bind is asynchronous, so the
        // server is polled until it shows reg-b.
        push(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-b"));
        waitUntil(() -> "reg-b".equals(server.registrationId("13800000001")));

        // The order is made through the API rather than the screens, so the notification below has
        // a real orderId to open.
        String orderId = voucherOrder();
        // An opened notification whose commandCode is TO_USER_ORDER_DETAIL starts
        // OrderContentActivity, with object.orderId as its "orderId" extra.
        push(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA",
                "{\"commandCode\":\"TO_USER_ORDER_DETAIL\",\"object\":{\"orderId\":\"" + orderId + "\"}}"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderContentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(orderId, open.getStringExtra("orderId"));
        OrderContentActivity detail = Robolectric.buildActivity(OrderContentActivity.class, open).setup().get();
        // The detail screen loads the order itself and is done once it shows the voucher bought in
        // voucherOrder.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("100元代金券"));

        // A message or an opened notice without a command changes nothing.
        push(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "你好"));
        push(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "你好")
                .putExtra("cn.jpush.android.EXTRA", "{}"));
        push(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        assertTrue(App.isLogin);
        // LOGIN_OUT in the extra ends the session even when the message text is empty.
        push(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "")
                .putExtra("cn.jpush.android.EXTRA", "{\"commandCode\":\"LOGIN_OUT\"}"));
        assertEquals("当前账户已在其他地方登录", ShadowToast.getTextOfLatestToast());
        assertFalse(App.isLogin);
        // "123" and "" are the logged-out values AppHarness also sets, and the token stored in
        // SPUtils is emptied too.
        assertEquals("123", App.memberId);
        assertEquals("", App.token);
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "token", ""));
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        // Comparing the whole flag set means LoginActivity starts in a new task that clears the
        // old one, with no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, out.getFlags());
    }

    /** Sends a broadcast as the push service does (to this package, in its category). */
    private static void push(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // The intent gets the app's package as both its category and its target, as the push
        // service's broadcasts have. Idling the looper then delivers it before push returns.
        app.sendBroadcast(intent.addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Buys one voucher of store 2020 (unpaid) and returns the new order's id. */
    @SuppressWarnings("unchecked")
    private String voucherOrder() {
        // Calls DataManager directly. blockingFirst waits on the test thread for each answer, so
        // the order exists before the list is read.
        DataManager dm = new DataManager(RuntimeEnvironment.getApplication());
        // One unit of 6001 from store 2020, ordered for the logged-in memberId, with orderType 2.
        String body = "{\"memberId\":\"" + App.memberId + "\",\"orderType\":2,\"ciStoreBeans\":[{\"storeId\":\"2020\","
                + "\"omOrderCommodities\":[{\"unitId\":\"6001\",\"buyNum\":\"1\"}]}]}";
        ((io.reactivex.Observable<baseBean>) dm.generateOrder(RequestBody.create(MediaType.parse("application/json"), body))).blockingFirst();
        // Returns the orderId of the first entry in object.records from the list call. An empty or
        // missing list throws here.
        baseBean list = ((io.reactivex.Observable<baseBean>) dm.getMyOrderList(App.memberId, "0", "1")).blockingFirst();
        return (String) ((List<Map<String, Object>>) ((Map<String, Object>) list.getobject()).get("records")).get(0).get("orderId");
    }

    /** Taps 获取验证码 and reads the code from the server's SMS outbox once the screen says it was sent. */
    private String textedCode(Activity screen, String phone) {
        screen.findViewById(R.id.register_getcode_btn).performClick();
        // The outbox is read only after the "发送成功" toast, that is, once the code request has been
        // answered.
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return server.smsCode(phone);
    }

    private static LoginActivity loginScreen(HomePageActy home) {
        // Logged out, the mine tab starts LoginActivity rather than showing its tab.
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        return next(home, LoginActivity.class);
    }

    /**
     * Unlike AppHarness.login, this neither waits nor moves on, so callers can check failed logins
     * as well.
     */
    private static void submit(LoginActivity login, String phone, String password) {
        type(login, R.id.login_user_et, phone);
        type(login, R.id.login_pass_et, password);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.login_login_btn).performClick();
    }

    private static <T extends Fragment> T tab(HomePageActy home, Class<T> type) {
        // Returns the first fragment of the given class held by the home's support
        // FragmentManager. If none is attached, it fails with the class name.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }
}
