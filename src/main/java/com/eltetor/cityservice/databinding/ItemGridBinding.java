/*
 * Entry points for the item_grid layout, which exposes no view fields. The inflate overloads build
 * a new view tree, with or without a parent and an attach choice, and the bind overloads wrap an
 * existing one. Each ends in DataBindingUtil or ViewDataBinding keyed on R.layout.item_grid.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views with ids in the item_grid layout.
 */
public abstract class ItemGridBinding extends ViewDataBinding {

    /**
     * Takes no views, as no child in this layout is mapped by id.
     */
    protected ItemGridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks the concrete subclass, and root and attachToRoot follow the usual
     * LayoutInflater rules.
     */
    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGridBinding>inflate(inflater, R.layout.item_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGridBinding>inflate(inflater, R.layout.item_grid, null, false, bindingComponent);
    }

    public static ItemGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result back to this type for the caller.
     */
    public static ItemGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGridBinding) bind(bindingComponent, view, R.layout.item_grid);
    }
}
