/*
 * Declares the typed view handles for the activity_register layout and the static entry points
 * that produce them. The inflate overloads inflate R.layout.activity_register through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from that layout. The
 * shorter overloads fill in what they lack, the default component from
 * DataBindingUtil.getDefaultComponent or a null parent with no attaching, before reaching the one
 * call that does the work. ActivityRegisterBindingImpl finds the views and passes them to the
 * protected constructor, which only stores them in public final fields.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * Takes the views in the same order as the fields declared below. The caller must pass each
     * view to the parameter with the matching name, because the compiler checks only the type, and
     * two ImageView arguments in swapped places would still build. localFieldCount is the number
     * of observable fields the binding watches and goes straight to ViewDataBinding.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView danweiImg
        , android.widget.LinearLayout danweiLl
        , android.widget.TextView danweiTv
        , android.widget.ImageView gerenImg
        , android.widget.LinearLayout gerenLl
        , android.widget.TextView gerenTv
        , android.widget.EditText registerCodeEt
        , android.widget.ImageView registerCodeImg
        , android.widget.RelativeLayout registerCodeRl
        , android.widget.EditText registerConfirmpassEt
        , android.widget.ImageView registerConfirmpassImg
        , android.widget.ImageView registerConfirmpassImgbtn
        , android.widget.RelativeLayout registerConfirmpassRl
        , android.widget.Button registerGetcodeBtn
        , android.widget.LinearLayout registerLl
        , android.widget.EditText registerPassEt
        , android.widget.ImageView registerPassImg
        , android.widget.ImageView registerPassImgbtn
        , android.widget.RelativeLayout registerPassRl
        , android.widget.TextView registerProtocol
        , android.widget.Button registerRegisterBtn
        , android.widget.EditText registerUserEt
        , android.widget.ImageView registerUserImg
        , android.widget.RelativeLayout registerUserRl
        , android.widget.EditText registerUsernameEt
        , android.widget.ImageView registerUsernameImg
        , android.widget.RelativeLayout registerUsernameRl
        , android.widget.TextView regiterTv
        ) {
        // Java requires this call first, so the view fields are assigned only after
        // ViewDataBinding has been set up with the root and component.
        super(bindingComponent, root, localFieldCount);
        this.danweiImg = danweiImg;
        this.danweiLl = danweiLl;
        this.danweiTv = danweiTv;
        this.gerenImg = gerenImg;
        this.gerenLl = gerenLl;
        this.gerenTv = gerenTv;
        this.registerCodeEt = registerCodeEt;
        this.registerCodeImg = registerCodeImg;
        this.registerCodeRl = registerCodeRl;
        this.registerConfirmpassEt = registerConfirmpassEt;
        this.registerConfirmpassImg = registerConfirmpassImg;
        this.registerConfirmpassImgbtn = registerConfirmpassImgbtn;
        this.registerConfirmpassRl = registerConfirmpassRl;
        this.registerGetcodeBtn = registerGetcodeBtn;
        this.registerLl = registerLl;
        this.registerPassEt = registerPassEt;
        this.registerPassImg = registerPassImg;
        this.registerPassImgbtn = registerPassImgbtn;
        this.registerPassRl = registerPassRl;
        this.registerProtocol = registerProtocol;
        this.registerRegisterBtn = registerRegisterBtn;
        this.registerUserEt = registerUserEt;
        this.registerUserImg = registerUserImg;
        this.registerUserRl = registerUserRl;
        this.registerUsernameEt = registerUsernameEt;
        this.registerUsernameImg = registerUsernameImg;
        this.registerUsernameRl = registerUsernameRl;
        this.regiterTv = regiterTv;
    }
    /**
     * Each field is final and assigned once in the constructor, so a binding always refers to the
     * views of the one tree it was built on. The danwei and geren groups each keep a LinearLayout,
     * an ImageView and a TextView.
     */
    @NonNull
    public final android.widget.ImageView danweiImg;
    @NonNull
    public final android.widget.LinearLayout danweiLl;
    @NonNull
    public final android.widget.TextView danweiTv;
    @NonNull
    public final android.widget.ImageView gerenImg;
    @NonNull
    public final android.widget.LinearLayout gerenLl;
    @NonNull
    public final android.widget.TextView gerenTv;
    /**
     * The code, confirmpass, pass, user and username groups each pair an EditText with an
     * ImageView inside a RelativeLayout. Confirmpass and pass add a second ImageView whose name
     * ends in Imgbtn.
     */
    @NonNull
    public final android.widget.EditText registerCodeEt;
    @NonNull
    public final android.widget.ImageView registerCodeImg;
    @NonNull
    public final android.widget.RelativeLayout registerCodeRl;
    @NonNull
    public final android.widget.EditText registerConfirmpassEt;
    @NonNull
    public final android.widget.ImageView registerConfirmpassImg;
    @NonNull
    public final android.widget.ImageView registerConfirmpassImgbtn;
    @NonNull
    public final android.widget.RelativeLayout registerConfirmpassRl;
    @NonNull
    public final android.widget.Button registerGetcodeBtn;
    @NonNull
    public final android.widget.LinearLayout registerLl;
    @NonNull
    public final android.widget.EditText registerPassEt;
    @NonNull
    public final android.widget.ImageView registerPassImg;
    @NonNull
    public final android.widget.ImageView registerPassImgbtn;
    @NonNull
    public final android.widget.RelativeLayout registerPassRl;
    @NonNull
    public final android.widget.TextView registerProtocol;
    @NonNull
    public final android.widget.Button registerRegisterBtn;
    @NonNull
    public final android.widget.EditText registerUserEt;
    @NonNull
    public final android.widget.ImageView registerUserImg;
    @NonNull
    public final android.widget.RelativeLayout registerUserRl;
    @NonNull
    public final android.widget.EditText registerUsernameEt;
    @NonNull
    public final android.widget.ImageView registerUsernameImg;
    @NonNull
    public final android.widget.RelativeLayout registerUsernameRl;
    @NonNull
    public final android.widget.TextView regiterTv;

    /**
     * Uses the default component. With attachToRoot true the inflated views are added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the return type, and the layout id lets DataBindingUtil choose
        // the concrete binding class for R.layout.activity_register.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(layoutInflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload rather than the four-argument one, so this path
        // never uses a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a hierarchy itself.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(layoutInflater, R.layout.activity_register, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_register, using the default component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The inherited static bind receives the layout id so the library can pick the binding
        // class for it; the cast narrows the ViewDataBinding it returns to this type.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }


}
