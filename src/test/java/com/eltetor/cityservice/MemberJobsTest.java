/*
 * Takes a logged-in member through the address list and form, the choice of address at checkout,
 * profile changes (avatar from the gallery or camera followed by a crop, then name and password)
 * and the settings screen, against the harness's test server. Screens are opened through helpers
 * shared with VoucherJobsTest and the harness, and each test waits for the server's answer before
 * it checks rows, texts and toasts. The avatar helpers answer the photo and crop intents by
 * writing a PNG fetched from the server to the URI the app asked for. FileProvider's static root
 * cache is cleared after every test, because each test gets a fresh device.
 */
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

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
import com.eltetor.util.GlideCacheUtil;
import com.eltetor.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Addresses, profile, settings. */
public class MemberJobsTest extends AppHarness {

    /** Waits until a ChoseCityPop wheel has been filled from the server. */
    static void filled(EasyPickerView wheel) {
        // Reads the wheel's private dataList by reflection on each poll. A renamed field turns
        // into an AssertionError instead of an endless wait.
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
        // Selects the home tab first, so that HomeFragment is the page on screen.
        home.findViewById(R.id.home_bottom_home_ll).performClick();
        animate(home);
        RecyclerView modules = fragment(home, HomeFragment.class).getView().findViewById(R.id.recy);
        // Waits until the first module row has bound its item view, because the list fills from
        // the server.
        waitUntil(() -> modules.getChildCount() > 0 && modules.getChildAt(0).findViewById(R.id.item) != null);
        // The goods name is kept so the detail page can be confirmed to show the same goods.
        String name = text(modules.getChildAt(0).findViewById(R.id.item), R.id.name_tv);
        modules.getChildAt(0).findViewById(R.id.item).performClick();
        GoodsContentActivity goods = next(home, GoodsContentActivity.class);
        View service = fragment(goods, ServiceFragment.class).getView();
        waitUntil(() -> texts(service).contains(name));
        service.findViewById(R.id.buy_btn).performClick();
        // Confirming the popup's choice starts the checkout screen for the goods.
        popup().getContentView().findViewById(R.id.btn).performClick();
        return next(goods, ConfirmOrderActivity.class);
    }

    @Test
    public void addresses() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        AddressActivity list = mineEntry(home, R.id.address_rl, AddressActivity.class);
        View view = screen(list);
        // The seeded member has two addresses, and the first one is the default.
        waitUntil(() -> rows(view) == 2);
        assertShows(row(view, 0), "收货人：张三", "13800000001", "收货地址：四川省成都市郫都区犀浦镇百草路18号3栋2单元501");
        assertTrue(((CheckBox) row(view, 0).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row(view, 1).findViewById(R.id.checkbox)).isChecked());

        // Add: the location fills the region and the street, the picker sets the region.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        view.findViewById(R.id.add).performClick();
        AddAddressActivity add = next(list, AddAddressActivity.class);
        // A hand-built fix goes straight to the activity's listener, so no real location client is
        // involved.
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
        // The street field joins the street, house number and POI name of the fix.
        assertEquals("望丛中路100号望丛祠", text(screen(add), R.id.address_et));
        add.findViewById(R.id.r3).performClick();
        View picker = popup().getContentView();
        // Waits for the district wheel's data, moves it to index 1 and idles the looper for 1 s so
        // the wheel settles before commit.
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
        // The list reloads when the form closes, and the new address becomes the third row.
        waitUntil(() -> rows(view) == 3);
        assertShows(row(view, 2), "收货人：李四", "13900000009", "收货地址：四川省成都市武侯区望丛中路100号望丛祠");

        // Edit the second address, make it the default, delete the first.
        row(view, 1).findViewById(R.id.edit_rl).performClick();
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        // The form reopens in edit mode, filled with the second address's fields.
        assertShows(screen(edit), "修改地址", "张三", "13800000001", "四川省", "成都市", "武侯区", "科华北路65号");
        type(edit, R.id.address_et, "科华北路88号");
        edit.findViewById(R.id.new_address_btn).performClick();
        waitUntil(edit::isFinishing);
        waitUntil(() -> texts(row(view, 1)).contains("收货地址：四川省成都市武侯区科华北路88号"));
        // Checking the second row makes it the default, and the reloaded list moves it to row 0
        // and unchecks the old default.
        row(view, 1).findViewById(R.id.checkbox).performClick();
        waitUntil(() -> texts(row(view, 0)).contains("收货地址：四川省成都市武侯区科华北路88号"));
        assertFalse(((CheckBox) row(view, 1).findViewById(R.id.checkbox)).isChecked());
        row(view, 1).findViewById(R.id.delete_rl).performClick();
        assertShows(popup().getContentView(), "确定删除该地址吗？");
        // The popup's confirm button carries out the delete, which leaves two rows.
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        waitUntil(() -> rows(view) == 2);
        assertShows(row(view, 1), "收货人：李四");

        // At checkout, a tap on an address hands it over.
        ConfirmOrderActivity order = checkout(home);
        waitUntil(() -> texts(screen(order)).contains("收货地址：四川省成都市武侯区科华北路88号"));
        order.findViewById(R.id.address_rl).performClick();
        AddressActivity choose = next(order, AddressActivity.class);
        waitUntil(() -> rows(screen(choose)) == 2);
        // In a list opened from checkout, tapping a row returns that address and closes the list
        // instead of editing it.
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
        // Name, phone and street are not enough, because the region is still empty.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.r3).performClick();
        View picker = popup().getContentView();
        filled((EasyPickerView) picker.findViewById(R.id.pick3));
        // Committing without moving keeps each wheel's first entry, so the district takes its
        // default value.
        picker.findViewById(R.id.commit).performClick();
        waitUntil(() -> text(screen(add), R.id.tv3).equals("郫都区"));
        type(add, R.id.phone_et, "");
        // Counting toasts proves that a new refusal was shown, and not just that the earlier toast
        // is still the latest.
        int toasts = ShadowToast.shownToastCount();
        add.findViewById(R.id.new_address_btn).performClick();
        settle(300);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** What a camera or crop app does with EXTRA_OUTPUT: writes a picture there (file:// or the app's file provider). */
    void writePicture(Uri to) throws Exception {
        File file = "file".equals(to.getScheme()) ? new File(to.getPath())
                : new File(android.os.Environment.getExternalStorageDirectory(), to.getPath().replaceFirst("^/external/", ""));
        file.getParentFile().mkdirs();
        // Copies the server's PNG to the target file in chunks of up to 8192 bytes.
        try (InputStream in = new URL(server.baseUrl() + "img/ff7043.png").openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
    }

    /** Picks "相册" (0) or "相机" (1) in the avatar popup and answers the gallery or camera, then the crop. */
    void changeAvatar(MineInfoActivity info, int item) throws Exception {
        info.findViewById(R.id.head_rl).performClick();
        popup().getContentView().findViewById(item == 0 ? R.id.item1 : R.id.item2).performClick();
        ShadowActivity shadow = shadowOf(info);
        // A gallery pick is an ACTION_PICK, and its result carries the picture's URI as data. A
        // camera shot is an IMAGE_CAPTURE that writes to its own EXTRA_OUTPUT and returns an empty
        // intent.
        ShadowActivity.IntentForResult source = shadow.getNextStartedActivityForResult();
        Intent picked = new Intent();
        if (item == 0) {
            assertEquals(Intent.ACTION_PICK, source.intent.getAction());
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
            writePicture(Uri.fromFile(photo));
            picked.setData(Uri.fromFile(photo));
        } else {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, source.intent.getAction());
            writePicture((Uri) source.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        }
        shadow.receiveResult(source.intent, Activity.RESULT_OK, picked);
        // Either answer leads to a crop request, and the crop's output also has to hold a picture.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        writePicture((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The upload runs asynchronously, and it counts as done once App.ImgUrl changes.
        String before = App.ImgUrl;
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitUntil(() -> !App.ImgUrl.equals(before));
    }

    @Test
    public void profile() throws Exception {
        HomePageActy home = login(launch(), "13800000001", "123456");
        MineInfoActivity info = mineEntry(home, R.id.rl, MineInfoActivity.class);
        assertShows(screen(info), "张三", "13800000001");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        changeAvatar(info, 0);
        String album = App.ImgUrl;
        changeAvatar(info, 1);
        String avatar = App.ImgUrl;
        // Each change uploads a new file, so the second URL differs from the first and points into
        // the server's upload folder.
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "upload/") && !avatar.equals(album));

        info.findViewById(R.id.name_rl).performClick();
        UpNameActivity name = next(info, UpNameActivity.class);
        assertEquals("张三", text(screen(name), R.id.edit));
        // An empty name is refused with a toast, and the screen stays open.
        type(name, R.id.edit, "");
        name.findViewById(R.id.brn).performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        type(name, R.id.edit, "张小三");
        name.findViewById(R.id.brn).performClick();
        waitUntil(name::isFinishing);

        info.findViewById(R.id.change_pass_rl).performClick();
        RetrievePassActivity pass = next(info, RetrievePassActivity.class);
        assertShows(screen(pass), "修改密码");
        type(pass, R.id.register_user_et, "13800000001");
        pass.findViewById(R.id.register_getcode_btn).performClick();
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is read back from the test server for this phone.
        type(pass, R.id.register_code_et, server.smsCode("13800000001"));
        type(pass, R.id.register_pass_et, "654321");
        type(pass, R.id.register_confirmpass_et, "654321");
        pass.findViewById(R.id.register_register_btn).performClick();
        waitUntil(pass::isFinishing);

        // After logging out and in again, the server's member has the new name, password and avatar.
        SetActivity set = mineEntry(home, R.id.set_rl, SetActivity.class);
        set.findViewById(R.id.login_out_rl).performClick();
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        HomePageActy again = login(home, "13800000001", "654321");
        // After logging in again, the server returns the camera avatar, and the assertion below
        // checks that its URL still serves the file.
        assertEquals(avatar, App.ImgUrl);
        assertEquals(200, ((HttpURLConnection) new URL(App.ImgUrl).openConnection()).getResponseCode());
        again.findViewById(R.id.home_bottom_mine_ll).performClick();
        animate(again);
        assertShows(fragment(again, PersonalFragment.class).getView(), "张小三", "13800000001");
    }

    /**
     * Runs after each test of this class.
     */
    @After
    public void forgetFileProviderRoots() {
        // FileProvider keeps the roots it found in a static; the next test's device has other folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The screen recreated while the camera, then the crop, is open still takes the photo as the avatar. */
    @Test
    public void aRecreatedProfileKeepsTheCameraPhoto() throws Exception {
        HomePageActy home = login(launch(), "13800000001", "123456");
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        animate(home);
        fragment(home, PersonalFragment.class).getView().findViewById(R.id.rl).performClick();
        // The profile screen is built from the intent home started, through a controller so that
        // it can be recreated.
        ActivityController<MineInfoActivity> screen = Robolectric.buildActivity(MineInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.get().findViewById(R.id.head_rl).performClick();
        popup().getContentView().findViewById(R.id.item2).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();
        writePicture((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera result goes to a fresh instance, which must still start the crop for the
        // photo the camera wrote.
        shadowOf(screen.recreate().get()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = shadowOf(screen.get()).getNextStartedActivityForResult();
        writePicture((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        String before = App.ImgUrl;
        // The crop result also reaches a recreated screen, which still has to upload the picture.
        shadowOf(screen.recreate().get()).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitUntil(() -> !App.ImgUrl.equals(before));
        assertTrue(App.ImgUrl, App.ImgUrl.startsWith(server.baseUrl() + "upload/"));
    }

    @Test
    public void settings() {
        HomePageActy home = login(launch(), "13800000001", "123456");
        // The home screen's pictures fill the image cache.
        waitUntil(() -> {
            animate(home);
            return !GlideCacheUtil.getInstance().getCacheSize(home).equals("0.00B");
        });
        SetActivity set = mineEntry(home, R.id.set_rl, SetActivity.class);
        assertShows(screen(set), "400-800-1234");
        // The size is shown in KB before cleaning, and cleaning drops it to 0.00B at once.
        assertTrue(text(screen(set), R.id.clean).endsWith("KB"));
        set.findViewById(R.id.clean_rl).performClick();
        assertEquals("0.00B", text(screen(set), R.id.clean));

        set.findViewById(R.id.about_rl).performClick();
        AboutUsActivity about = next(set, AboutUsActivity.class);
        waitUntil(() -> text(screen(about), R.id.phone).equals("城市服务"));
        assertTrue(text(screen(about), R.id.conteten).startsWith("城市服务是一款本地生活服务平台"));

        set.findViewById(R.id.feedbook_rl).performClick();
        FeedBackActivity feedback = next(set, FeedBackActivity.class);
        type(feedback, R.id.phone, "13800000001");
        feedback.findViewById(R.id.commit).performClick();
        // Feedback with a phone number but no text is refused.
        assertEquals("请完善您的信息", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edit, "配送很快，希望增加更多店铺");
        feedback.findViewById(R.id.commit).performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        set.findViewById(R.id.login_out_rl).performClick();
        assertShows(popup().getContentView(), "确定退出登录吗？");
        // Cancelling the popup keeps the session.
        popup().getContentView().findViewById(R.id.pop_set_cancle_rl).performClick();
        assertTrue(App.isLogin);
        set.findViewById(R.id.login_out_rl).performClick();
        // Confirming logs out: the screen finishes and the token is emptied both in App and in
        // shared preferences.
        popup().getContentView().findViewById(R.id.pop_set_rl).performClick();
        assertTrue(set.isFinishing());
        assertFalse(App.isLogin);
        assertEquals("", App.token);
        assertEquals("", SPUtils.get(set, "token", ""));
        // Without a session, the mine tab sends the member to LoginActivity again.
        home.findViewById(R.id.home_bottom_mine_ll).performClick();
        next(home, LoginActivity.class);
    }
}
