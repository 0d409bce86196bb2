/*
 * Gives typed access to the back_rl, tablayout and viewpager views of the activity_discount
 * layout, and offers static ways to get such an object either by inflating the layout or by
 * attaching to a view that is already inflated. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_discount, and both bind overloads end in
 * ViewDataBinding.bind with that id, so the layout id picks the concrete subclass that fills these
 * fields. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_discount layout.
 */
public abstract class ActivityDiscountBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The views arrive already found by the subclass. localFieldCount is handed to ViewDataBinding
     * as the number of observed local fields.
     */
    protected ActivityDiscountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout backRl
        , TabLayout tablayout
        , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backRl = backRl;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDiscountBinding>inflate(inflater, R.layout.activity_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned tree is detached, and the caller
        // must attach it to a view hierarchy.
        return DataBindingUtil.<ActivityDiscountBinding>inflate(inflater, R.layout.activity_discount, null, false, bindingComponent);
    }

    public static ActivityDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from activity_discount, since that id selects the
        // binding class that bind builds.
        return (ActivityDiscountBinding) bind(bindingComponent, view, R.layout.activity_discount);
    }
}
