/*
 * Exposes the two id-tagged views of the activity_togoods layout, a RelativeLayout and a
 * RecyclerView, as final fields set once by the constructor. It also offers static factories that
 * inflate that layout or bind an existing view of it. Each overload without a DataBindingComponent
 * fills in DataBindingUtil.getDefaultComponent() and delegates to its sibling. Both paths end in
 * DataBindingUtil with R.layout.activity_togoods, which builds the concrete subclass.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_togoods layout.
 */
public abstract class ActivityTogoodsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout noticeContentBackRl;
    @NonNull
    public final RecyclerView rv;

    protected ActivityTogoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout noticeContentBackRl
        , RecyclerView rv
    ) {
        // localFieldCount sizes the base class's table of observed fields;
        // ActivityTogoodsBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.noticeContentBackRl = noticeContentBackRl;
        this.rv = rv;
    }

    @NonNull
    public static ActivityTogoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTogoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, and only when it is non-null.
        return DataBindingUtil.<ActivityTogoodsBinding>inflate(inflater, R.layout.activity_togoods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTogoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTogoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached view whose root layout attributes
        // are not turned into layout parameters.
        return DataBindingUtil.<ActivityTogoodsBinding>inflate(inflater, R.layout.activity_togoods, null, false, bindingComponent);
    }

    public static ActivityTogoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTogoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_togoods, and the result is cast to this type.
        return (ActivityTogoodsBinding) bind(bindingComponent, view, R.layout.activity_togoods);
    }
}
