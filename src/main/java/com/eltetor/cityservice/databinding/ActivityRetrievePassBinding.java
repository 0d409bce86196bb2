/*
 * Declares the typed view handles for the activity_retrieve_pass layout and the static inflate and
 * bind entry points that return them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_retrieve_pass. Every bind overload ends in the inherited bind with the same
 * layout id, after the shorter overloads supply the default component or a null parent.
 * ActivityRetrievePassBindingImpl finds the views and passes them to the protected constructor,
 * which stores each one once in a public final field; the field names reuse the register prefix.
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

public abstract class ActivityRetrievePassBinding extends ViewDataBinding {

    /**
     * Nineteen views follow localFieldCount, in the field order below. The subclass must pass its
     * casts in this same order, because views of the same type could be swapped without a compile
     * error.
     */
    protected ActivityRetrievePassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
        , android.widget.TextView regiterTv
        ) {
        // Hands root, component and localFieldCount to ViewDataBinding before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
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
        this.regiterTv = regiterTv;
    }
    @NonNull
    public final android.widget.EditText registerCodeEt;
    @NonNull
    public final android.widget.ImageView registerCodeImg;
    @NonNull
    public final android.widget.RelativeLayout registerCodeRl;
    /**
     * The confirmpass and pass groups each hold an EditText, an ImageView and a second ImageView
     * ending in Imgbtn, inside a RelativeLayout.
     */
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
    public final android.widget.TextView regiterTv;

    /**
     * Uses the default component. attachToRoot decides whether the inflated views are added to
     * root or only take layout parameters from it.
     */
    @NonNull
    public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil choose the binding class for activity_retrieve_pass,
        // and the type argument fixes the result type.
        return DataBindingUtil.<ActivityRetrievePassBinding>inflate(layoutInflater, R.layout.activity_retrieve_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, so no parent is ever used.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached root, which the caller must place
        // in a hierarchy itself.
        return DataBindingUtil.<ActivityRetrievePassBinding>inflate(layoutInflater, R.layout.activity_retrieve_pass, null, false, bindingComponent);
    }

    /**
     * Binds to views already inflated from activity_retrieve_pass, using the default component.
     */
    public static ActivityRetrievePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRetrievePassBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to the inherited bind and narrows the ViewDataBinding it returns to
        // this type.
        return (ActivityRetrievePassBinding)bind(bindingComponent, view, R.layout.activity_retrieve_pass);
    }


}
