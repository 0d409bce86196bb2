/*
 * Abstract typed binding for the activity_address layout, holding six views as public final
 * fields: add, backRl, headRl, nodata, refreshLayout (a SmartRefreshLayout) and rv (a
 * RecyclerView). Static inflate overloads build the layout through DataBindingUtil, and bind
 * overloads wrap an already inflated view. Any overload without a DataBindingComponent delegates
 * with DataBindingUtil.getDefaultComponent(). ActivityAddressBindingImpl supplies the concrete
 * views.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments are stored by position, so swapping two views of the same type, such as backRl and
   * headRl, would compile but wire the wrong views.
   */
  protected ActivityAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView add, RelativeLayout backRl, RelativeLayout headRl,
      LinearLayout nodata, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.backRl = backRl;
    this.headRl = headRl;
    this.nodata = nodata;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which passes root and
    // attachToRoot on to DataBindingUtil unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddressBinding>inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the same layout with a null parent and attachToRoot false, so the returned root is
    // detached.
    return DataBindingUtil.<ActivityAddressBinding>inflate(inflater, R.layout.activity_address, null, false, bindingComponent);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Asks the base bind for a binding of activity_address on this view and casts the result to
    // this type.
    return (ActivityAddressBinding)bind(bindingComponent, view, R.layout.activity_address);
  }
}
