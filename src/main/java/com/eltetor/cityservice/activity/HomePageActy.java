/*
 * Hosts the app's four bottom tabs in a ViewPager and keeps the tab bar, the pager and the login
 * state in step. Taps on the tab bar (onClick) and swipes (onPageSelected) both go through
 * selectorBottom, which repaints the bar and records the chosen index in the static bottomType.
 * While App.isLogin is false, the cart and personal tabs (indexes 2 and 3) open LoginActivity
 * instead, and onResume moves back to tab 0 if one of them is still showing. initData asks for
 * coarse location permission, and once it is granted getLocation fetches a single fix into
 * ConstantValues.lat and lng. The back key needs two presses within two seconds to quit.
 */
package com.eltetor.cityservice.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.BottomViewAdapter;
import com.eltetor.cityservice.databinding.ActivityHomepageBinding;
import com.eltetor.cityservice.fragment.DiscountInfoFragment;
import com.eltetor.cityservice.fragment.HomeFragment;
import com.eltetor.cityservice.fragment.PersonalFragment;
import com.eltetor.cityservice.fragment.ShopCarFragment;
import com.eltetor.util.ConstantValues;

import es.dmoral.toasty.Toasty;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 主页
 */

public class HomePageActy extends BaseActivity {

	/**
	 * Set in initView; selectorBottom, setNavigation, onClick and onResume all reach views through
	 * it, so they only work after initView has run.
	 */
	ActivityHomepageBinding						binding;
	/**
	 * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
	 * toast.
	 */
	private long								mExitTime; // 用于判断退出时的时间
	/**
	 * Index 0 to 3 of the highlighted tab, written only by selectorBottom; being static, the value
	 * is shared by every instance of this activity.
	 */
	static int bottomType;
	// 创建底部fragment的集合
	List<Fragment> list_fragment = new ArrayList<Fragment>();
	/**
	 * Request code sent with the location permission request and matched again in
	 * onRequestPermissionsResult.
	 */
	int				ACCESS_COARSE_LOCATION_TYPE	= 23;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Logged-out users may not stay on the cart (2) or personal (3) tab, for example when they
		// come back here after a logout, so both the bar and the pager return to home.
		if(!App.isLogin){
			if (bottomType == 2 || bottomType == 3) {
				selectorBottom(0);
				binding.viewpagerHome.setCurrentItem(0);
			}
		}
	}

	/**
	 * All three are created anew on each getLocation call; the listener only records the result.
	 */
	public AMapLocationClient			mLocationClient			= null;
	public AMapLocationListener		mLocationListener		= null;
	public AMapLocationClientOption mLocationOption = null;

	private void getLocation() {
		mLocationListener = new AMapLocationListener() {

			@Override
			public void onLocationChanged(AMapLocation amapLocation) {
				// A null result or a non-success error code leaves ConstantValues unchanged, so
				// any earlier coordinates stay in place.
				if (amapLocation != null) {
					if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
						// 可在其中解析amapLocation获取相应内容。
						Log.e("amapLocation.getAddress", amapLocation.getAddress());
						// Coordinates are kept as strings, e.g. a latitude of 31.23 becomes
						// "31.23".
						ConstantValues.lat = "" + amapLocation.getLatitude();//获取纬度
						ConstantValues.lng = "" + amapLocation.getLongitude();//获取经度
						Log.e("lat:", amapLocation.getLatitude() + "...." + amapLocation.getLongitude());
					} else {
						// 定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
						Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
					}
				}
			}
		};
		mLocationOption = new AMapLocationClientOption();
		//初始化定位
		mLocationClient = new AMapLocationClient(getApplicationContext());
		//设置定位回调监听
		mLocationClient.setLocationListener(mLocationListener);
		// The SignIn purpose and the two once-flags below configure a single fix rather than
		// continuous updates.
		mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
		//获取一次定位结果
		mLocationOption.setOnceLocation(true);
		//获取最近精度最高的一次定位结果
		mLocationOption.setOnceLocationLatest(true);
		if (null != mLocationClient){
			mLocationClient.setLocationOption(mLocationOption);
			//设置场景模式后先调用一次stop，再调用start以保证场景模式生效
			mLocationClient.stopLocation();
			mLocationClient.startLocation();
		}
		// 选择高精度定位模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

	}
	
	@Override
	protected void initView() {
		// Logs the signing certificate's SHA1 fingerprint in the colon-separated form built by
		// getSHA1Signature; the log gets null if that lookup fails.
		Log.e("sh1", getSHA1Signature(this));
		binding = DataBindingUtil.setContentView(this, R.layout.activity_homepage);
		// setNavigation needs binding, so it comes after setContentView; selectorBottom(0) then
		// highlights the home tab to match the pager's first page.
		setNavigation();
		selectorBottom(0);
	}
	
	@Override
	protected void setEvent() {
		
	}
	
	@Override
	protected void initData() {
		// If permission is already granted the fix starts at once; otherwise getLocation waits for
		// onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(HomePageActy.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(HomePageActy.this, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, ACCESS_COARSE_LOCATION_TYPE);
		} else {
			getLocation();
		}

	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked because exactly one permission was requested; a denial
		// or an empty array skips locating.
		if (requestCode == ACCESS_COARSE_LOCATION_TYPE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			getLocation();
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.home_bottom_home_ll:// 首页
				// Tapping the tab that is already selected does nothing, so there is no repaint
				// and no page change.
				if (bottomType != 0) {
					selectorBottom(0);
					binding.viewpagerHome.setCurrentItem(0);
				}

				break;
			case R.id.home_bottom_discount_info_ll:// 优惠信息
				if (bottomType != 1) {
					selectorBottom(1);
					binding.viewpagerHome.setCurrentItem(1);
				}

				break;
			case R.id.home_bottom_shopcar_ll: // 购物车
				// The cart and personal tabs need a login; without one the user is sent to
				// LoginActivity and the current tab stays selected.
				if(App.isLogin){
					if (bottomType != 2) {
						selectorBottom(2);
						binding.viewpagerHome.setCurrentItem(2);
					}
				}else{
					skipAnotherActivity(this, LoginActivity.class);
				}

				break;
			case R.id.home_bottom_mine_ll: // 个人中心
				if(App.isLogin){
					if (bottomType != 3) {
						selectorBottom(3);
						binding.viewpagerHome.setCurrentItem(3);
					}
				}else{
					skipAnotherActivity(this, LoginActivity.class);
				}

				break;
			default:
				break;
		}
	}
	
	private void setNavigation() {
		binding.viewpagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
			@Override
			public void onPageSelected(int position) {
				// Swipes follow the same rules as taps. Swiping to page 2 or 3 while logged out
				// opens login and snaps the pager back to page 0, which fires this listener again
				// with position 0 and repaints the home tab.
				if(position!=2&&position!=3){
					selectorBottom(position);
				}else{
					if(App.isLogin){
						selectorBottom(position);
					}else{
						skipAnotherActivity(HomePageActy.this,LoginActivity.class);
						binding.viewpagerHome.setCurrentItem(0);
					}
				}

			}
		});
		
		// 将四个fragment加入集合中
		list_fragment.add(new HomeFragment());
		list_fragment.add(new DiscountInfoFragment());
		list_fragment.add(new ShopCarFragment());
		list_fragment.add(new PersonalFragment());

		// 配置适配器
		BottomViewAdapter bottomViewAdapter = new BottomViewAdapter(getSupportFragmentManager(), list_fragment);
		// The order of list_fragment fixes the page indexes used throughout: 0 home, 1 discount
		// info, 2 cart, 3 personal.
		binding.viewpagerHome.setAdapter(bottomViewAdapter);
		// A limit of 4 covers every page, so swiping away does not tear down any of the four
		// fragments' views.
		binding.viewpagerHome.setOffscreenPageLimit(4);
	}
	
	/**
	 * Resets all four icons and labels to the unselected look, then highlights only the one for
	 * type. A value outside 0 to 3 leaves every tab unselected but is still stored in bottomType.
	 */
	private void selectorBottom(int type) {
		binding.bottomHomeImg.setBackgroundResource(R.mipmap.home);
		binding.bottomHomeText.setTextColor(getResources().getColor(R.color.tv_9));
		binding.bottomDiscountInfoImg.setBackgroundResource(R.mipmap.discount_info);
		binding.bottomDiscountInfoText.setTextColor(getResources().getColor(R.color.tv_9));
		binding.bottomShopcarImg.setBackgroundResource(R.mipmap.shopcar);
		binding.bottomShopcarText.setTextColor(getResources().getColor(R.color.tv_9));
		binding.bottomMineImg.setBackgroundResource(R.mipmap.person);
		binding.bottomMineText.setTextColor(getResources().getColor(R.color.tv_9));
		if (type == 0) {
			binding.bottomHomeImg.setBackgroundResource(R.mipmap.home_selected);
			binding.bottomHomeText.setTextColor(getResources().getColor(R.color.colorRed));
		} else if (type == 1) {
			binding.bottomDiscountInfoImg.setBackgroundResource(R.mipmap.discount_info_selected);
			binding.bottomDiscountInfoText.setTextColor(getResources().getColor(R.color.colorRed));
		} else if (type == 2) {
			binding.bottomShopcarImg.setBackgroundResource(R.mipmap.shopcar_selected);
			binding.bottomShopcarText.setTextColor(getResources().getColor(R.color.colorRed));
		} else if (type == 3) {
			binding.bottomMineImg.setBackgroundResource(R.mipmap.person_selected);
			binding.bottomMineText.setTextColor(getResources().getColor(R.color.colorRed));
		}
		bottomType = type;
	}

	/**
	 * 获取SHA1
	 * 
	 * @param context
	 * @return
	 */
	public String getSHA1Signature(Context context) {
		try {
			// Only the first signature is used. A missing package or SHA1 algorithm is caught
			// below, and the method then returns null.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			byte[] signatureArray = packageInfo.signatures[0].toByteArray();
			byte[] signed = MessageDigest.getInstance("SHA1").digest(signatureArray);

			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < signed.length; i++) {

				// The mask turns the signed byte into 0 to 255, so byte -1 gives 255 and "FF".
				// Single digits are padded, so 0x0A becomes "0A". Every pair gets a colon after
				// it, the last one included.
				String hex = Integer.toHexString(0xff & signed[i]).toUpperCase(Locale.US);
				if (hex.length() == 1)
					stringBuilder.append("0");
				stringBuilder.append(hex);
				stringBuilder.append(":");
			}
			return stringBuilder.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down is handled; repeats from a held key fall through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			exit();
			return (true);
		}
		return super.onKeyDown(keyCode, event);
	}
	public void exit() {
		// Worked case: a first press at time t shows the toast and stores t. A second press at
		// t+1500 ms is within 2000 and quits, while one at t+2500 shows the toast again and
		// restarts the wait.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toasty.normal(this, "再按一次退出App").show();
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
			// After finish, System.exit ends the whole process, not just this activity.
			System.exit(0);
		}
	}

}
