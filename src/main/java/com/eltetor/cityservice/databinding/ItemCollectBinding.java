/*
 * Exposes the six views that have ids in the item_collect layout as final public fields: four
 * TextViews, an ImageView and a RelativeLayout. The static inflate overloads create that layout
 * either under a given parent or detached. Each form without a DataBindingComponent fills in
 * DataBindingUtil's default and delegates, so every inflate path reaches DataBindingUtil.inflate
 * with R.layout.item_collect. The bind overloads wrap a view tree that already exists, and
 * subclasses pass the views in through the protected constructor.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_collect layout.
 */
public abstract class ItemCollectBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView title;

    /**
     * The view parameters are alphabetical by field name, and each is stored in the field of the
     * same name. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemCollectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView delete
        , ImageView img
        , TextView name
        , TextView price
        , RelativeLayout rl
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.delete = delete;
        this.img = img;
        this.name = name;
        this.price = price;
        this.rl = rl;
        this.title = title;
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. Otherwise root only
        // supplies layout params.
        return DataBindingUtil.<ItemCollectBinding>inflate(inflater, R.layout.item_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false produce a tree with no parent and no parent-derived layout
        // params.
        return DataBindingUtil.<ItemCollectBinding>inflate(inflater, R.layout.item_collect, null, false, bindingComponent);
    }

    public static ItemCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requests a binding of view as item_collect and casts it, so view is expected to be the
        // root of that layout.
        return (ItemCollectBinding) bind(bindingComponent, view, R.layout.item_collect);
    }
}
