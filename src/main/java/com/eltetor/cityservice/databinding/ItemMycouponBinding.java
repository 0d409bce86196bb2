/*
 * Typed access to the item_mycoupon layout's five TextViews (btn, name, price, tiaojian, time) and
 * its RelativeLayout rl. The inflate overloads create a new view tree, and the bind overloads wrap
 * an existing one. Each delegates to DataBindingUtil or ViewDataBinding with
 * R.layout.item_mycoupon, so the concrete subclass is built and assigns the six fields through the
 * protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_mycoupon layout.
 */
public abstract class ItemMycouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tiaojian;
    @NonNull
    public final TextView time;

    /**
     * Parameters come in alphabetical field order, not layout order, and the subclass reorders its
     * slot array to match.
     */
    protected ItemMycouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btn
        , TextView name
        , TextView price
        , RelativeLayout rl
        , TextView tiaojian
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.name = name;
        this.price = price;
        this.rl = rl;
        this.tiaojian = tiaojian;
        this.time = time;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMycouponBinding>inflate(inflater, R.layout.item_mycoupon, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component, no parent and no attach.
     */
    @NonNull
    public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached root with no layout parameters from a parent.
     */
    @NonNull
    public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMycouponBinding>inflate(inflater, R.layout.item_mycoupon, null, false, bindingComponent);
    }

    public static ItemMycouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the binding machinery build the right subclass, and the cast narrows its
     * return.
     */
    public static ItemMycouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycouponBinding) bind(bindingComponent, view, R.layout.item_mycoupon);
    }
}
