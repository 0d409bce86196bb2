/*
 * Exposes a RelativeLayout and the maps2d MapView from the activity_map layout as final typed
 * fields, with static factories that inflate the layout or bind an existing view through
 * DataBindingUtil. Each overload that lacks a parent, attach flag or component fills it in and
 * delegates. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout's
 * resource.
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

import com.amap.api.maps2d.MapView;
import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_map layout.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ackRl;
    @NonNull
    public final MapView map;

    /**
     * Stores the two views as located by the subclass; localFieldCount is the number of observable
     * fields tracked.
     */
    protected ActivityMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout ackRl
        , MapView map
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ackRl = ackRl;
        this.map = map;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true the tree is added to root; otherwise root, when given, only
        // supplies layout params.
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the returned root is standalone.
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, null, false, bindingComponent);
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to be the root of an activity_map inflation, because the binding is looked
        // up by that layout id.
        return (ActivityMapBinding) bind(bindingComponent, view, R.layout.activity_map);
    }
}
