/*
 * Exposes the five TextViews that have ids in the item_discount layout as final public fields. The
 * static inflate overloads create that layout under a parent or detached. Those without a
 * DataBindingComponent pass DataBindingUtil's default, so every inflate path ends in
 * DataBindingUtil.inflate with R.layout.item_discount. The bind overloads wrap a view tree that
 * already exists, and subclasses provide the views through the protected constructor.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_discount layout.
 */
public abstract class ItemDiscountBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView shengyu;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title2;

    /**
     * The five TextView parameters are alphabetical by field name, and each is stored in the field
     * of the same name.
     */
    protected ItemDiscountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btn
        , TextView price2
        , TextView shengyu
        , TextView time
        , TextView title2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.price2 = price2;
        this.shengyu = shengyu;
        this.time = time;
        this.title2 = title2;
    }

    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // params.
        return DataBindingUtil.<ItemDiscountBinding>inflate(inflater, R.layout.item_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false produce a detached tree.
        return DataBindingUtil.<ItemDiscountBinding>inflate(inflater, R.layout.item_discount, null, false, bindingComponent);
    }

    public static ItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requests a binding of view as item_discount and casts it, so view is expected to be that
        // layout's root.
        return (ItemDiscountBinding) bind(bindingComponent, view, R.layout.item_discount);
    }
}
