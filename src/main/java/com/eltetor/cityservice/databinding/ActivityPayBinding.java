/*
 * Gives typed access to seven views of the activity_pay layout: three RelativeLayouts, a Button, a
 * TextView and two CheckBoxes. Static factories either inflate that layout or bind to an existing
 * tree. Each factory ends in DataBindingUtil with R.layout.activity_pay and casts the result to
 * this type. Overloads without a DataBindingComponent fetch DataBindingUtil's default component
 * first and then delegate.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_pay layout.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView price;
    /**
     * Each CheckBox sits next to a RelativeLayout field, wxPay here and zfbPay for zfbCheckbox.
     * Nothing in this class ties a box to its container or makes the two boxes exclusive, so
     * callers handle both.
     */
    @NonNull
    public final CheckBox wxCheckbox;
    @NonNull
    public final RelativeLayout wxPay;
    @NonNull
    public final CheckBox zfbCheckbox;
    @NonNull
    public final RelativeLayout zfbPay;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. A
     * subclass has to keep the two CheckBox and three RelativeLayout arguments in these positions,
     * since a swap within the same type would still compile. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityPayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout backRl
        , Button btn
        , TextView price
        , CheckBox wxCheckbox
        , RelativeLayout wxPay
        , CheckBox zfbCheckbox
        , RelativeLayout zfbPay
    ) {
        // The superclass is set up first, then each final field is assigned once and never
        // changes.
        super(bindingComponent, root, localFieldCount);
        this.backRl = backRl;
        this.btn = btn;
        this.price = price;
        this.wxCheckbox = wxCheckbox;
        this.wxPay = wxPay;
        this.zfbCheckbox = zfbCheckbox;
        this.zfbPay = zfbPay;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which may be null, and uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters, and only when it is not null.
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give back a detached tree with no layout parameters from a
        // parent.
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, null, false, bindingComponent);
    }

    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_pay layout; the ViewDataBinding
        // helper's result is cast down to this type.
        return (ActivityPayBinding) bind(bindingComponent, view, R.layout.activity_pay);
    }
}
