/*
 * Gives typed access to the eleven views with ids in the activity_discount_content layout (a
 * Button, a RelativeLayout and nine TextViews), and offers static factories that either inflate
 * that layout or attach to an already inflated view. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_discount_content, and both bind overloads end in
 * ViewDataBinding.bind with that id, so the layout id picks the concrete class that supplies the
 * views. Without an explicit DataBindingComponent, the default component from DataBindingUtil is
 * used.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_discount_content layout.
 */
public abstract class ActivityDiscountContentBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView gmsx;
    @NonNull
    public final RelativeLayout mineinfoBackRl;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView qtsm;
    @NonNull
    public final TextView shengyu;
    @NonNull
    public final TextView sysj;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView yxq;

    /**
     * Parameters follow the field order, not the order of the views in the layout. The subclass
     * matches each one to the slot its id was mapped to.
     */
    protected ActivityDiscountContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btn
        , TextView gmsx
        , RelativeLayout mineinfoBackRl
        , TextView price
        , TextView price2
        , TextView qtsm
        , TextView shengyu
        , TextView sysj
        , TextView time
        , TextView title2
        , TextView yxq
    ) {
        // localFieldCount is the number of observed local fields passed to ViewDataBinding. The
        // eleven view references are then fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.gmsx = gmsx;
        this.mineinfoBackRl = mineinfoBackRl;
        this.price = price;
        this.price2 = price2;
        this.qtsm = qtsm;
        this.shengyu = shengyu;
        this.sysj = sysj;
        this.time = time;
        this.title2 = title2;
        this.yxq = yxq;
    }

    @NonNull
    public static ActivityDiscountContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDiscountContentBinding>inflate(inflater, R.layout.activity_discount_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscountContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached tree, which the caller attaches
        // itself.
        return DataBindingUtil.<ActivityDiscountContentBinding>inflate(inflater, R.layout.activity_discount_content, null, false, bindingComponent);
    }

    public static ActivityDiscountContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscountContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid for views inflated from activity_discount_content, since that id
        // decides which binding class bind creates.
        return (ActivityDiscountContentBinding) bind(bindingComponent, view, R.layout.activity_discount_content);
    }
}
