/*
 * Gives typed access to the single ImageView with an id in the activity_splah layout. Static
 * factories either inflate that layout or bind to a view tree that already exists. Every factory
 * ends in DataBindingUtil with R.layout.activity_splah and casts the result to this type.
 * Overloads without a DataBindingComponent use DataBindingUtil's default component.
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

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_splah layout.
 */
public abstract class ActivitySplahBinding extends ViewDataBinding {
    /**
     * Final and NonNull, so the layout must contain the img id for the binding to be complete.
     */
    @NonNull
    public final ImageView img;

    /**
     * Only subclasses call this, with the ImageView already taken from the tree. localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected ActivitySplahBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView img
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ActivitySplahBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which may be null, and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplahBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout
        // parameters, and only when it is not null.
        return DataBindingUtil.<ActivitySplahBinding>inflate(inflater, R.layout.activity_splah, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplahBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplahBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the tree detached.
        return DataBindingUtil.<ActivitySplahBinding>inflate(inflater, R.layout.activity_splah, null, false, bindingComponent);
    }

    public static ActivitySplahBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplahBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_splah layout; the ViewDataBinding
        // helper's result is cast down to this type.
        return (ActivitySplahBinding) bind(bindingComponent, view, R.layout.activity_splah);
    }
}
