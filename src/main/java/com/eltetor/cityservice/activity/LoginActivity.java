/*
 * Login screen: the login button is enabled only while both the user and password fields are
 * non-empty, and a tap sends the request only if the agreement box is checked. Login builds the
 * request map and subscribes an HttpRxObserver. On success it saves the returned member data to
 * SPUtils and to App's static fields, sets App.isLogin and broadcasts BoradcastType.changeCar. If
 * App.RegisterId is set, updateJGId sends it to the server before HomePageActy opens; otherwise
 * the home page opens right away, and in both paths this activity finishes. Field focus and the
 * eye button only change icons and password visibility.
 */
package com.eltetor.cityservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.activity.base.RegisterActivity;
import com.eltetor.cityservice.bean.LoginBean;
import com.eltetor.cityservice.databinding.ActiivtyLoginBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.MD5;
import com.eltetor.util.SPUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.UUID;

public class LoginActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

	ActiivtyLoginBinding				binding;
	
	/**
	 * Created in setEvent; each request's observer adds its Disposable here in onStart.
	 */
	private CompositeDisposable	compositeDisposable;
	private DataManager			dataManager;
	
	@Override
	protected void initView() {
		binding = DataBindingUtil.setContentView(this, R.layout.actiivty_login);
		// Starts disabled because both fields begin empty; afterTextChanged re-evaluates it on
		// every edit.
		isClickLogin(false);
	}
	
	@Override
	protected void setEvent() {
		dataManager = new DataManager(this);
		compositeDisposable = new CompositeDisposable();
		binding.loginPassEt.setOnFocusChangeListener(this);
		binding.loginUserEt.setOnFocusChangeListener(this);
		// Both fields share this activity as their watcher, so afterTextChanged checks both fields
		// each time instead of using the Editable it receives.
		binding.loginUserEt.addTextChangedListener(this);
		binding.loginPassEt.addTextChangedListener(this);
	}
	
	@Override
	protected void initData() {
	
	}

	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.login_login_btn:
			if (binding.check.isChecked()) {
				Login();
			}else{
				Toasty.normal(ctx,"请阅读并同意相关用户协议").show();
			}
			break;
		case R.id.login_register_btn:
			// 跳转注册
			skipAnotherActivity(this, RegisterActivity.class);
			break;
		case R.id.login_pass_imgbtn:
			// 切换是否显示密码
			if (showPass) {
				binding.loginPassImgbtn.setImageDrawable(getResources().getDrawable(R.mipmap.pass_eye_close));
				binding.loginPassEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
				showPass = false;
			} else {
				binding.loginPassImgbtn.setImageDrawable(getResources().getDrawable(R.mipmap.pass_eye_open));
				binding.loginPassEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				showPass = true;
			}
			// Moves the cursor to the end of the text after the transformation change, so typing
			// continues after the last character.
			Editable etable = binding.loginPassEt.getText();
			if (etable != null) {
				Selection.setSelection(etable, etable.length());
			}
			break;
			case R.id.yhxy:
				skipAnotherActivity(this,YhxyActivity.class);
				break;
		case R.id.login_forgetpass_btn:
			// 跳转找回密码页面
			MineInfoActivity.type = 0;
			// The shared static MineInfoActivity.type is set to 0 before RetrievePassActivity
			// opens.
			skipAnotherActivity(this, RetrievePassActivity.class);
			break;
		default:
			break;
		}
		
	}
/**
 * False means the password is masked; onClick flips this flag together with the eye icon.
 */
boolean	showPass = false;
	/**
	 * 登录
	 * 
	 */
	public void Login() {
		// Starts from HttpRequest.getRequest() and adds the member name, the password after
		// MD5.md5Decode, and a device code.
		Map<String, Object> map = HttpRequest.getRequest();
		// 用户名
		map.put("memberName", binding.loginUserEt.getText().toString());
		// 密码
		map.put("password", MD5.md5Decode(binding.loginPassEt.getText().toString()));

		// getUniquePsuedoID depends only on build fields, so the same device sends the same
		// uniqueCode on every login.
		map.put("uniqueCode",getUniquePsuedoID());
		
		HttpRxObserver observer = new HttpRxObserver("Login") {
			
			@Override
			protected void onStart(Disposable d) {
				compositeDisposable.add(d);
			}
			
			@Override
			protected void onError(ApiException e) {
				// Server or network failures show the ApiException message and leave the user on
				// this screen.
				Toasty.normal(LoginActivity.this,e.getMsg(),Toast.LENGTH_LONG).show();
			}
			
			@Override
			protected void onSuccess(Object result) {
				Toasty.normal(LoginActivity.this,"登录成功",Toast.LENGTH_LONG).show();
				Gson gson = new Gson();
				// The result's string form is parsed as LoginBean, and its fields are then written
				// both to SPUtils under the keys below and to App's static fields.
				LoginBean bean = gson.fromJson(result.toString(), LoginBean.class);
				SPUtils.put(LoginActivity.this, "memberId",bean.getMemberId());
				SPUtils.put(LoginActivity.this, "memberName",bean.getMemberName());
				SPUtils.put(LoginActivity.this, "nickName",bean.getNickName());
				SPUtils.put(LoginActivity.this, "token",bean.getToken());
				SPUtils.put(LoginActivity.this, "ImgUrl",bean.getMemberAvatar());

				App.memberId = bean.getMemberId();
				App.memberName = bean.getMemberName();
				App.nickName = bean.getNickName();
				App.token = bean.getToken();
				App.ImgUrl = bean.getMemberAvatar();
				// HomePageActy reads this flag to allow the cart and personal tabs.
				App.isLogin = true;
				Intent intent = new Intent(BoradcastType.changeCar);
				LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(intent);
				// The same intent goes out through LocalBroadcastManager and as a normal
				// broadcast, so receivers registered either way get it.
				sendBroadcast(intent);

				// A null RegisterId skips the second request.
				if(App.RegisterId!=null){
					updateJGId();
				}else{
					skipAnotherActivity(LoginActivity.this, HomePageActy.class);
					finish();
				}

			}
		};
		HttpRxObservable.getObservable(dataManager.userLogin(map)).subscribe(observer);
	}
	/**
	 * Navigation happens whether this call fails or succeeds, so a failed update never holds the
	 * user on the login screen.
	 */
	public void updateJGId() {
		HttpRxObserver observer = new HttpRxObserver("updateJGId") {
			
			@Override
			protected void onStart(Disposable d) {
				compositeDisposable.add(d);
			}
			
			@Override
			protected void onError(ApiException e) {
				skipAnotherActivity(LoginActivity.this, HomePageActy.class);
				finish();
			}
			
			@Override
			protected void onSuccess(Object result) {
				Log.e("updateJGId", "updateJGId");
				skipAnotherActivity(LoginActivity.this, HomePageActy.class);
				finish();
			}
		};
		HttpRxObservable.getObservable(dataManager.updateJGId(App.memberId,App.RegisterId)).subscribe(observer);
	}



	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (binding.loginPassEt.getText().toString().isEmpty() || binding.loginUserEt.getText().toString().isEmpty()) {
			isClickLogin(false);
		
		} else {
			isClickLogin(true);
		}
	}
	/**
	 * The enabled state and the background change together: red when enabled, grey when disabled.
	 */
	private void isClickLogin(boolean is) {
		if (is) {
			binding.loginLoginBtn.setEnabled(true);
			binding.loginLoginBtn.setBackgroundResource(R.drawable.red_10_backgroud);
		} else {
			binding.loginLoginBtn.setBackgroundResource(R.drawable.gary_10_backgroud);
			binding.loginLoginBtn.setEnabled(false);
		}
	}


	/**
	 * Builds a UUID from device build data. m_szLongID is "35" followed by 13 digits, each one the
	 * length modulo 10 of one Build string; for example, a BRAND of "google" (6 characters) adds
	 * "6". The UUID's high 64 bits come from that string's hashCode and its low 64 bits from the
	 * serial's hashCode, each int sign-extended to long.
	 */
	public static String getUniquePsuedoID() {
		// 由设备硬件信息拼出的标识
		String m_szLongID = "35"+Build.BOARD.length()%10+Build.BRAND.length()%10+Build.CPU_ABI.length()%10+Build.DEVICE.length()%10+Build.DISPLAY.length()%10+Build.HOST.length()%10+Build.ID.length()%10+Build.MANUFACTURER.length()%10+Build.MODEL.length()%10+Build.PRODUCT.length()%10+Build.TAGS.length()%10+Build.TYPE.length()%10+Build.USER.length()%10;
		String m_szAndroidID;
		try {
			// Reads SERIAL by reflection. Any exception, including one from calling toString on a
			// null value, falls back to the literal "serial", so only the build digits then vary
			// the result.
			m_szAndroidID = Build.class.getField("SERIAL").get(null).toString();

			UUID uuid = new UUID(m_szLongID.hashCode(), m_szAndroidID.hashCode());

			return uuid.toString();

		} catch (Exception e) {
			m_szAndroidID =  "serial";

			UUID uuid = new UUID(m_szLongID.hashCode(), m_szAndroidID.hashCode());

			return uuid.toString();
		}
	}


	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Each field's icon is red while the field has focus and grey otherwise.
		switch (view.getId()) {
		case R.id.login_pass_et:
			if (hasFocus) {
				binding.loginPassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_red));
			} else {
				binding.loginPassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_gary));
			}

			break;
		case R.id.login_user_et:

			if (hasFocus) {
				binding.loginUserImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_phone_red));
			} else {
				binding.loginUserImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_phone_gary));
			}

			break;
		default:
			break;
		}
		
	}
	
}
