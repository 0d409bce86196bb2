/*
 * Gives typed access to fifteen views of the activity_order_content layout: twelve TextViews, two
 * RelativeLayouts and one RecyclerView. Static factories either inflate that layout or bind to an
 * existing tree. Every factory ends in DataBindingUtil with R.layout.activity_order_content and
 * casts the result to this type. The overloads without a DataBindingComponent first fetch
 * DataBindingUtil's default component and then delegate, so each path reaches the same inflate or
 * bind call.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_order_content layout.
 */
public abstract class ActivityOrderContentBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull, so each matching id has to be present in the
     * inflated layout.
     */
    @NonNull
    public final TextView address3;
    @NonNull
    public final TextView gongsiName;
    @NonNull
    public final TextView gongsiPlace;
    /**
     * A RelativeLayout, not a TextView. It is handed out as a container view, and any click
     * handling is attached by callers.
     */
    @NonNull
    public final RelativeLayout lookAddressRl;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final RelativeLayout noticeContentBackRl;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView phone1;
    @NonNull
    public final TextView phone2;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView remakerTv;
    /**
     * Exposed as a plain RecyclerView. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView type;

    /**
     * Parameters follow the alphabetical order of the field names, from address3 to type, and not
     * the layout order. A subclass must line up its fifteen views with exactly this order, because
     * most neighbours share the TextView type and a swap would still compile. localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityOrderContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address3
        , TextView gongsiName
        , TextView gongsiPlace
        , RelativeLayout lookAddressRl
        , TextView name1
        , TextView name2
        , RelativeLayout noticeContentBackRl
        , TextView orderTime
        , TextView phone
        , TextView phone1
        , TextView phone2
        , TextView price
        , TextView remakerTv
        , RecyclerView rv
        , TextView type
    ) {
        // The superclass is set up first, as Java requires, and then each final field is assigned
        // once.
        super(bindingComponent, root, localFieldCount);
        this.address3 = address3;
        this.gongsiName = gongsiName;
        this.gongsiPlace = gongsiPlace;
        this.lookAddressRl = lookAddressRl;
        this.name1 = name1;
        this.name2 = name2;
        this.noticeContentBackRl = noticeContentBackRl;
        this.orderTime = orderTime;
        this.phone = phone;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.price = price;
        this.remakerTv = remakerTv;
        this.rv = rv;
        this.type = type;
    }

    @NonNull
    public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which may be null, and passes it to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters, and only when it is not null.
        return DataBindingUtil.<ActivityOrderContentBinding>inflate(inflater, R.layout.activity_order_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached tree that has no layout parameters from a
        // parent.
        return DataBindingUtil.<ActivityOrderContentBinding>inflate(inflater, R.layout.activity_order_content, null, false, bindingComponent);
    }

    public static ActivityOrderContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_order_content layout; the
        // ViewDataBinding helper's result is cast down to this type.
        return (ActivityOrderContentBinding) bind(bindingComponent, view, R.layout.activity_order_content);
    }
}
