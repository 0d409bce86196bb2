/*
 * Gives typed access to the back_rl, tablayout and viewpager views of the activity_coupon layout,
 * and offers static ways to get such an object either by inflating the layout or by attaching to a
 * view that is already inflated. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_coupon, and both bind overloads end in ViewDataBinding.bind with the same id,
 * so the layout id picks the concrete subclass that fills these fields. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views with ids in the activity_coupon layout.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The subclass finds the views and passes them in. localFieldCount goes to ViewDataBinding as
     * the number of observed local fields.
     */
    protected ActivityCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a view hierarchy itself.
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, null, false, bindingComponent);
    }

    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds for views inflated from activity_coupon, because that layout id decides
        // which binding class bind produces.
        return (ActivityCouponBinding) bind(bindingComponent, view, R.layout.activity_coupon);
    }
}
