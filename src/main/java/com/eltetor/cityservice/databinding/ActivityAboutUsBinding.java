/*
 * Gives typed access to the three id-carrying views of the activity_about_us layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate or bind overload ends in DataBindingUtil with R.layout.activity_about_us. The
 * concrete subclass that DataBindingUtil creates then fills the final view fields through the
 * protected constructor.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_about_us layout.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ackRl;
    @NonNull
    public final TextView conteten;
    @NonNull
    public final TextView phone;

    /**
     * Only subclasses call this, passing views they already found in the inflated tree;
     * localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout ackRl
        , TextView conteten
        , TextView phone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ackRl = ackRl;
        this.conteten = conteten;
        this.phone = phone;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is attached nowhere and gets no
        // layout params from a parent.
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, null, false, bindingComponent);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_about_us; the base bind finds or builds the
        // binding for that layout id, and the result is cast to this type.
        return (ActivityAboutUsBinding) bind(bindingComponent, view, R.layout.activity_about_us);
    }
}
