/*
 * Wraps the item_time layout, whose only view with an id is the TextView time, and provides the
 * static inflate and bind entry points. Calls without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The concrete ItemTimeBindingImpl finds time and hands it
 * to the constructor here.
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
 * Holds the views with ids in the item_time layout.
 */
public abstract class ItemTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView time;

    /**
     * The view is stored as passed; the subclass is responsible for finding it and casting it.
     */
    protected ItemTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.time = time;
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Layout parameters come from root; with attachToRoot true, the new view is also added to
        // root.
        return DataBindingUtil.<ItemTimeBinding>inflate(inflater, R.layout.item_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // This form always inflates detached, with a null root and attachToRoot false.
        return DataBindingUtil.<ItemTimeBinding>inflate(inflater, R.layout.item_time, null, false, bindingComponent);
    }

    public static ItemTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The given view has to be the root of an item_time tree; the result is narrowed from the
        // base binding type.
        return (ItemTimeBinding) bind(bindingComponent, view, R.layout.item_time);
    }
}
