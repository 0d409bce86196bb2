/*
 * Wraps the activity_change_pass layout with a single typed field, mineinfoBackRl, and the usual
 * static ways to get a binding. Each inflate overload either takes the caller's parent and attach
 * flag or uses none, and each bind overload reuses an existing view. All of them pass
 * R.layout.activity_change_pass to DataBindingUtil and return the binding typed as this class.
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

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_change_pass layout.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mineinfoBackRl;

    /**
     * Subclasses pass the RelativeLayout they found; the field is final, so it stays fixed for the
     * binding's lifetime.
     */
    protected ActivityChangePassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout mineinfoBackRl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mineinfoBackRl = mineinfoBackRl;
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set for the whole
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangePassBinding>inflate(inflater, R.layout.activity_change_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return DataBindingUtil.<ActivityChangePassBinding>inflate(inflater, R.layout.activity_change_pass, null, false, bindingComponent);
    }

    public static ActivityChangePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that already holds the activity_change_pass tree instead of inflating a
        // new one.
        return (ActivityChangePassBinding) bind(bindingComponent, view, R.layout.activity_change_pass);
    }
}
