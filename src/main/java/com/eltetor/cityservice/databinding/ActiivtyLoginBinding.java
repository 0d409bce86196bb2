/*
 * Typed binding for the actiivty_login layout: fourteen public final fields hold that layout's
 * views with ids, set once in the protected constructor. The static inflate overloads create the
 * layout through DataBindingUtil, and the bind overloads attach to a view already inflated from
 * it. Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The class is abstract, and ActiivtyLoginBindingImpl supplies the constructor arguments
 * from its mapped view array.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public abstract class ActiivtyLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button loginForgetpassBtn;

  @NonNull
  public final Button loginLoginBtn;

  @NonNull
  public final EditText loginPassEt;

  @NonNull
  public final ImageView loginPassImg;

  @NonNull
  public final ImageView loginPassImgbtn;

  @NonNull
  public final RelativeLayout loginPassRl;

  @NonNull
  public final Button loginRegisterBtn;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText loginUserEt;

  @NonNull
  public final RelativeLayout loginUserFl;

  @NonNull
  public final ImageView loginUserImg;

  @NonNull
  public final TextView yhxy;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; each view
   * argument is stored as given, so callers must pass them in this exact parameter order.
   */
  protected ActiivtyLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, LinearLayout ll, Button loginForgetpassBtn,
      Button loginLoginBtn, EditText loginPassEt, ImageView loginPassImg, ImageView loginPassImgbtn,
      RelativeLayout loginPassRl, Button loginRegisterBtn, TextView loginTv, EditText loginUserEt,
      RelativeLayout loginUserFl, ImageView loginUserImg, TextView yhxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ll = ll;
    this.loginForgetpassBtn = loginForgetpassBtn;
    this.loginLoginBtn = loginLoginBtn;
    this.loginPassEt = loginPassEt;
    this.loginPassImg = loginPassImg;
    this.loginPassImgbtn = loginPassImgbtn;
    this.loginPassRl = loginPassRl;
    this.loginRegisterBtn = loginRegisterBtn;
    this.loginTv = loginTv;
    this.loginUserEt = loginUserEt;
    this.loginUserFl = loginUserFl;
    this.loginUserImg = loginUserImg;
    this.yhxy = yhxy;
  }

  @NonNull
  public static ActiivtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return DataBindingUtil.<ActiivtyLoginBinding>inflate(inflater, R.layout.actiivty_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActiivtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return DataBindingUtil.<ActiivtyLoginBinding>inflate(inflater, R.layout.actiivty_login, null, false, bindingComponent);
  }

  public static ActiivtyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActiivtyLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which layout's binding to build for this view, and the
    // result is cast back to this class.
    return (ActiivtyLoginBinding)bind(bindingComponent, view, R.layout.actiivty_login);
  }
}
