/*
 * Runs the registration screen, where the user enters a phone number, a name, a password twice and
 * a verification code, and picks one of two account types. setEvent attaches one shared text
 * watcher and focus listener to all five input fields, and every edit re-checks that all five are
 * filled to enable or grey out the register button. The get-code button requests a code for the
 * typed phone; on success it remembers that number and starts the countdown on the button. The
 * register button sends the remembered number, code, name, type and transformed password, and
 * closes the screen on success. Both requests add their subscriptions to one CompositeDisposable
 * that onDestroy disposes.
 */
package com.eltetor.cityservice.activity.base;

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
import com.eltetor.cityservice.databinding.ActivityRegisterBinding;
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

public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
    ActivityRegisterBinding binding;
    /**
     * Current visibility state of the password field, flipped only through clickPass, which treats
     * false as masked.
     */
    boolean showPass;
    boolean showConfimPass;
    /**
     * Chooses the type sent by register: true sends "1", and false sends "0". It stays false until
     * danwei_ll is clicked.
     */
    boolean isDanwei;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * Created with 60000, 1000 and the get-code button, and started only from getCode's success
     * callback.
     */
    CountDownUtil timeCount;
    /**
     * Phone number that the last code was successfully sent to. register sends this instead of the
     * field's current text, so it is null until a code request succeeds.
     */
    String phones;
    String code;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        // setEvent must run before getCode or register, because their observers add to
        // compositeDisposable in onStart and both requests go through dataManager.
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        binding.registerUserEt.addTextChangedListener(this);
        binding.registerUsernameEt.addTextChangedListener(this);
        binding.registerPassEt.addTextChangedListener(this);
        binding.registerConfirmpassEt.addTextChangedListener(this);
        binding.registerCodeEt.addTextChangedListener(this);
        binding.registerUserEt.setOnFocusChangeListener(this);
        binding.registerUsernameEt.setOnFocusChangeListener(this);
        binding.registerPassEt.setOnFocusChangeListener(this);
        binding.registerConfirmpassEt.setOnFocusChangeListener(this);
        binding.registerCodeEt.setOnFocusChangeListener(this);
        timeCount = new CountDownUtil(60000, 1000, binding.registerGetcodeBtn);
    }

    @Override
    public void onClick(View view) {
        // geren_ll and danwei_ll act as a two-option choice: each click sets isDanwei and swaps
        // the chose/nochose images and the black/tv_9 text colours on both rows.
        switch (view.getId()) {
            case R.id.geren_ll:
                isDanwei = false;
                binding.gerenImg.setImageResource(R.mipmap.chose);
                binding.gerenTv.setTextColor(getResources().getColor(R.color.black));
                binding.danweiImg.setImageResource(R.mipmap.nochose);
                binding.danweiTv.setTextColor(getResources().getColor(R.color.tv_9));
                break;
            case R.id.danwei_ll:
                isDanwei = true;
                binding.gerenImg.setImageResource(R.mipmap.nochose);
                binding.gerenTv.setTextColor(getResources().getColor(R.color.tv_9));
                binding.danweiImg.setImageResource(R.mipmap.chose);
                binding.danweiTv.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.register_pass_imgbtn:
                // clickPass returns the new state because the boolean is passed by value; storing
                // the result here makes the next click toggle the other way.
                showPass = clickPass(showPass, binding.registerPassImgbtn, binding.registerPassEt);
                break;
            case R.id.register_confirmpass_imgbtn:
                showConfimPass = clickPass(showConfimPass, binding.registerConfirmpassImgbtn, binding.registerConfirmpassEt);
                break;
            case R.id.register_getcode_btn:
                // Only emptiness is checked before requesting, so any non-empty text is sent as
                // the phone.
                if (!binding.registerUserEt.getText().toString().isEmpty()) {
                    getCode();
                } else {
                    Toasty.normal(this, R.string.input_phone, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.register_register_btn:
                // The button is enabled only while all five fields are filled, so only the
                // equality of the two passwords is checked here.
                if (binding.registerPassEt.getText().toString().equals(binding.registerConfirmpassEt.getText().toString())) {
                    register();
                } else {
                    Toasty.normal(this,R.string.inconsistent_password, Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    /**
     * Toggles one password field between masked and plain text and swaps its eye icon. For
     * example, showpass true switches to PasswordTransformationMethod with pass_eye_close and
     * returns false.
     */
    private boolean clickPass(boolean showpass, ImageView imageView, EditText editText) {
        if (showpass) {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.pass_eye_close));
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showpass = false;
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.pass_eye_open));
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            showpass = true;
        }
        // Swapping the transformation method can move the cursor, so it is put back at the end:
        // for the text "abc" the selection is set to 3. An EditText's text is Editable, which is
        // Spannable, so the cast holds.
        CharSequence text = editText.getText();
        if (text != null) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        return showpass;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // One watcher serves all five fields, so all five are re-read whichever one changed. For
        // example, clearing the code field disables the button even when the other four are
        // filled.
        if (!binding.registerUsernameEt.getText().toString().isEmpty()
                && !binding.registerCodeEt.getText().toString().isEmpty()
                && !binding.registerConfirmpassEt.getText().toString().isEmpty()
                && !binding.registerPassEt.getText().toString().isEmpty()
                && !binding.registerUserEt.getText().toString().isEmpty())
            isClickLogin(true);
        else
            isClickLogin(false);
    }

    /**
     * 根据输入是否填写完整，切换注册按钮的可用状态
     */
    private void isClickLogin(boolean isclick) {
        if (isclick) {
            binding.registerRegisterBtn.setEnabled(true);
            binding.registerRegisterBtn.setBackgroundResource(R.drawable.red_10_backgroud);
        } else {
            binding.registerRegisterBtn.setBackgroundResource(R.drawable.gary_10_backgroud);
            binding.registerRegisterBtn.setEnabled(false);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Each field's icon switches to its red image while focused and back to gray when focus
        // leaves; the two password fields share the et_pass images.
        switch (view.getId()) {
            case R.id.register_user_et:
                if (hasFocus) {
                    binding.registerUserImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_phone_red));
                } else {
                    binding.registerUserImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_phone_gary));
                }
                break;
            case R.id.register_username_et:
                if (hasFocus) {
                    binding.registerUsernameImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_user_red));
                } else {
                    binding.registerUsernameImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_user_gary));
                }
                break;
            case R.id.register_pass_et:
                if (hasFocus) {
                    binding.registerPassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_red));
                } else {
                    binding.registerPassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_gary));
                }
                break;
            case R.id.register_confirmpass_et:
                if (hasFocus) {
                    binding.registerConfirmpassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_red));
                } else {
                    binding.registerConfirmpassImg.setImageDrawable(getResources().getDrawable(R.mipmap.et_pass_gary));
                }
                break;
            case R.id.register_code_et:
                if (hasFocus) {
                    binding.registerCodeImg.setImageDrawable(getResources().getDrawable(R.mipmap.code_red));
                } else {
                    binding.registerCodeImg.setImageDrawable(getResources().getDrawable(R.mipmap.code_gary));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends every subscription that the observers added in onStart when the screen is
        // destroyed. The null check covers destruction before setEvent ran.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    public void getCode() {
        // The phone is read at call time, but the success handler reads the field again for
        // phones. An edit made while the request is in flight therefore changes which number is
        // stored.
        String phone = binding.registerUserEt.getText().toString();
        HttpRxObserver observer = new HttpRxObserver("getCodee") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(RegisterActivity.this,e.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            protected void onSuccess(Object model) {
                Toasty.normal(RegisterActivity.this,"发送成功", Toast.LENGTH_LONG).show();
                phones = binding.registerUserEt.getText().toString();
                timeCount.start();
            }
        };
        HttpRxObservable.getObservable(dataManager.sendYzmForReg(phone))
                .subscribe(observer);
    }

    public void register() {
        // memberName is phones, the number last sent a code, not the current text of the phone
        // field.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberName", phones);
        request.put("code", binding.registerCodeEt.getText().toString());
        request.put("nickName", binding.registerUsernameEt.getText().toString());
        if (isDanwei) {
            request.put("type", "1");
        } else request.put("type", "0");
        // The password is passed through MD5.md5Decode before sending; the confirmation field is
        // never sent.
        request.put("password", MD5.md5Decode(binding.registerPassEt.getText().toString()));
        HttpRxObserver observer = new HttpRxObserver("register") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(RegisterActivity.this,e.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            protected void onSuccess(Object model) {
                Toasty.normal(RegisterActivity.this,"注册成功", Toast.LENGTH_LONG).show();
                // The screen closes only on success. On error the user stays on the screen with
                // the entered values and can try again.
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.userRegist(request))
                .subscribe(observer);
    }

}
