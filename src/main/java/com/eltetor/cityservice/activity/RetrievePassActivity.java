/*
 * Resets the account password with a phone number, an SMS code, a new password and a confirmation.
 * Each of the four input fields has this activity as its text watcher and focus listener. After
 * every edit the submit button is enabled only when all four fields are filled, and on focus
 * changes each field's icon switches between red and grey. The get-code button requests a code for
 * the typed phone; on success it stores that phone and starts a 60-second countdown. Submit first
 * checks that the two passwords match, then sends the stored phone, the code and the MD5 of the
 * password, and closes the screen on success. All requests are disposed in onDestroy.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityRetrievePassBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.CountDownUtil;
import com.eltetor.util.MD5;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RetrievePassActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
    ActivityRetrievePassBinding binding;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    CountDownUtil timeCount;
    /**
     * Both flags start false, meaning the text is hidden; each holds the value clickPass returns
     * for its field.
     */
    boolean showConfimPass , showPass;
    /**
     * Set only after a code is sent successfully. retrievePassword sends this value rather than
     * the current phone field, so editing the phone after the code was sent does not change the
     * request.
     */
    String  phones;
    String code;


    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pass);

    }

    @Override
    protected void initData() {
        // The static type of MineInfoActivity selects the label: 1 relabels the title and the
        // button, and any other value leaves the layout's text.
        if(MineInfoActivity.type==1){
            binding.regiterTv.setText("修改密码");
            binding.registerRegisterBtn.setText("修改密码");
        }
    }

    @Override
    protected void setEvent() {
        dataManager =new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        binding.registerUserEt.addTextChangedListener(this);
        binding.registerPassEt.addTextChangedListener(this);
        binding.registerConfirmpassEt.addTextChangedListener(this);
        binding.registerCodeEt.addTextChangedListener(this);
        binding.registerUserEt.setOnFocusChangeListener(this);
        binding.registerPassEt.setOnFocusChangeListener(this);
        binding.registerConfirmpassEt.setOnFocusChangeListener(this);
        binding.registerCodeEt.setOnFocusChangeListener(this);
        // CountDownUtil gets a total of 60000 ms, a tick of 1000 ms and the get-code button it
        // drives; it is started only after a successful send.
        timeCount = new CountDownUtil(60000,1000,binding.registerGetcodeBtn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.register_register_btn:
                // The two password fields must match as plain strings; on a mismatch a toast is
                // shown and no request is sent.
                if(binding.registerPassEt.getText().toString().equals(binding.registerConfirmpassEt.getText().toString())){
                    retrievePassword();
                }else{
                    Toasty.normal(this,R.string.inconsistent_password,Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.register_confirmpass_imgbtn:
                showConfimPass=clickPass(showConfimPass,binding.registerConfirmpassImgbtn,binding.registerConfirmpassEt);
                break;
            case R.id.register_pass_imgbtn:
                showPass=clickPass(showPass,binding.registerPassImgbtn,binding.registerPassEt);
                break;
            case R.id.register_getcode_btn:
                // Only emptiness is checked here; the server judges whether the phone is valid.
                if(!binding.registerUserEt.getText().toString().isEmpty()){
                    getCode();
                }else{
                    Toasty.normal(this,R.string.input_phone,Toast.LENGTH_LONG).show();
                }

                break;
        }

    }
    /**
     * Toggles one password field and returns the new state for the caller to store. With isShow
     * false, the text becomes visible, the eye icon opens and true is returned; with isShow true,
     * the reverse happens and false is returned.
     */
    private boolean clickPass(boolean isShow, ImageView mImageView, EditText mEditText){
        if (isShow) {
            mImageView.setImageDrawable(getResources().getDrawable(R.mipmap.pass_eye_close));
            //设置EditText文本为隐藏的
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShow = false;
        } else {
            mImageView.setImageDrawable(getResources().getDrawable(R.mipmap.pass_eye_open));
            //设置EditText文本为可见的
            mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShow = true;
        }

        // Moving the selection to the end keeps the cursor after the last character once the
        // transformation has changed.
        CharSequence text = mEditText.getText();
        //光标移动到文本末尾位置
        if (text != null) {
            Selection.setSelection((Spannable) text, text.length());
        }
        return isShow;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All four fields must be non-empty. Because this runs after any edit to any of them,
        // clearing one field disables the button again.
        if (!binding.registerCodeEt.getText().toString().isEmpty() && !binding.registerConfirmpassEt.getText().toString().isEmpty()
                && !binding.registerPassEt.getText().toString().isEmpty() && !binding.registerUserEt.getText().toString().isEmpty()) {
            isClickLogin(true);
        }else {
            isClickLogin(false);
        }
    }
    private void isClickLogin(boolean isClick) {
        // The enabled state and the background change together, red when enabled and grey when
        // disabled, so the look matches whether the button can be clicked.
        if (isClick) {
            binding.registerRegisterBtn.setEnabled(true);
            binding.registerRegisterBtn.setBackgroundResource(R.drawable.red_10_backgroud);
        } else {
            binding.registerRegisterBtn.setBackgroundResource(R.drawable.gary_10_backgroud);
            binding.registerRegisterBtn.setEnabled(false);
        }
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field's icon is red while it has focus and grey otherwise; the password and confirm
        // fields use the same pair of icons.
        switch (v.getId()){
            case R.id.register_user_et:
                if(hasFocus){
                    binding.registerUserImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_phone_red));
                }else{
                    binding.registerUserImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_phone_gary));
                }
                break;
            case R.id.register_pass_et:
                if(hasFocus){
                    binding.registerPassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_red));
                }else{
                    binding.registerPassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_gary));
                }
                break;
            case R.id.register_confirmpass_et:
                if(hasFocus){
                    binding.registerConfirmpassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_red));
                }else{
                    binding.registerConfirmpassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_gary));
                }
                break;
            case R.id.register_code_et:
                if(hasFocus){
                    binding.registerCodeImg.setImageDrawable(getResources().getDrawable(R.mipmap.code_red));
                }else{
                    binding.registerCodeImg.setImageDrawable(getResources().getDrawable(R.mipmap.code_gary));
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels pending requests so their callbacks do not run against a
        // destroyed screen.
        if(compositeDisposable!=null)
        compositeDisposable.dispose();
    }
    public void getCode(){
        // The phone captured at click time is what the request uses; onSuccess reads the field
        // again into phones.
        final String phone = binding.registerUserEt.getText().toString();
        HttpRxObserver getCodee = new HttpRxObserver("getCodee") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(RetrievePassActivity.this,e.getMsg(),Toast.LENGTH_LONG).show();
            }

            @Override
            protected void onSuccess(Object s) {
                Toasty.normal(RetrievePassActivity.this,"发送成功",Toast.LENGTH_LONG).show();
                phones=binding.registerUserEt.getText().toString();
                // The countdown starts only after the server accepts the send, so a failed request
                // leaves the button free to try again.
                timeCount.start();

            }
        };
        HttpRxObservable.getObservable(dataManager.retrieveCode(phone)).subscribe(getCodee);
    }
    public void retrievePassword(){
        Map<String,Object> map = HttpRequest.getRequest();
        map.put("memberName",phones);
        map.put("code",binding.registerCodeEt.getText().toString());
        // Only the MD5 of the new password leaves the device; the confirm field is used only for
        // the local comparison.
        map.put("password", MD5.md5Decode(binding.registerPassEt.getText().toString()));
        HttpRxObserver observer = new HttpRxObserver("register") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(RetrievePassActivity.this,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object s) {
                Toasty.normal(RetrievePassActivity.this,"修改成功",Toast.LENGTH_LONG).show();
                finish();
            }
        };
        // Subscribing sends the reset request; on success the screen closes, and on error only a
        // toast is shown.
        HttpRxObservable.getObservable(dataManager.retrievePassword(map)).subscribe(observer);
    }
}
