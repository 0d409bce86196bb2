/*
 * Exposes the one view with an id in the item_data layout, a TextView, as the final public field
 * date. The static inflate overloads create the layout under a parent or detached. Overloads
 * without a DataBindingComponent use DataBindingUtil's default and delegate to the forms that take
 * one. The bind overloads wrap a view tree that is already inflated, and a subclass supplies the
 * view through the protected constructor.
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
 * Holds the views with ids in the item_data layout.
 */
public abstract class ItemDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    /**
     * Stores the single view it is given. localFieldCount goes to ViewDataBinding.
     */
    protected ItemDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView date
    ) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root. Otherwise root only gives it layout
        // params.
        return DataBindingUtil.<ItemDataBinding>inflate(inflater, R.layout.item_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached tree that the caller adds to a parent later.
        return DataBindingUtil.<ItemDataBinding>inflate(inflater, R.layout.item_data, null, false, bindingComponent);
    }

    public static ItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requests a binding of view as item_data and casts it, so view is expected to be that
        // layout's root.
        return (ItemDataBinding) bind(bindingComponent, view, R.layout.item_data);
    }
}
