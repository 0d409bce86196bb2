/*
 * Holds the three views with ids in the pop_chose_time layout (the RelativeLayout cancle and the
 * RecyclerViews rv1 and rv2) and offers static inflate and bind factories. Overloads without a
 * DataBindingComponent delegate with DataBindingUtil.getDefaultComponent().
 * PopChoseTimeBindingImpl finds the views and passes them to this constructor.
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
 * Holds the views with ids in the pop_chose_time layout.
 */
public abstract class PopChoseTimeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cancle;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;

    /**
     * Keeps the views exactly as passed; cancle, rv1 and rv2 must already be cast by the subclass.
     */
    protected PopChoseTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout cancle
        , RecyclerView rv1
        , RecyclerView rv2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancle = cancle;
        this.rv1 = rv1;
        this.rv2 = rv2;
    }

    @NonNull
    public static PopChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only shapes
        // its layout parameters.
        return DataBindingUtil.<PopChoseTimeBinding>inflate(inflater, R.layout.pop_chose_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopChoseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: the root is null, so there are no parent layout parameters, and the
        // caller decides where the view goes.
        return DataBindingUtil.<PopChoseTimeBinding>inflate(inflater, R.layout.pop_chose_time, null, false, bindingComponent);
    }

    public static PopChoseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopChoseTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a pop_chose_time tree; the cast narrows the base class
        // result.
        return (PopChoseTimeBinding) bind(bindingComponent, view, R.layout.pop_chose_time);
    }
}
