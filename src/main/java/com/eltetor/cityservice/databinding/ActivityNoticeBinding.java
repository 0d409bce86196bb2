/*
 * Gives typed access to the two views with ids in the activity_notice layout, a TextView and a
 * RelativeLayout. Static factories either inflate that layout or attach to a view tree that is
 * already inflated. Every factory ends in a DataBindingUtil call that names
 * R.layout.activity_notice and casts the result to this type. The overloads without a
 * DataBindingComponent first fetch DataBindingUtil's default component, so both kinds of call
 * reach the same code.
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
 * Holds the views with ids in the activity_notice layout.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and final, so it stays on the same TextView for the whole life
     * of the binding.
     */
    @NonNull
    public final TextView content;
    @NonNull
    public final RelativeLayout mineinfoBackRl;

    /**
     * Only subclasses can call this, and they pass in views already taken from the layout.
     * localFieldCount, the number of observed fields, goes to ViewDataBinding unchanged.
     */
    protected ActivityNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , RelativeLayout mineinfoBackRl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.mineinfoBackRl = mineinfoBackRl;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null; the four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // As with LayoutInflater, attachToRoot true adds the new tree to root. With false, root
        // only supplies layout parameters, and only when it is not null.
        return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree comes back detached and gets no layout
        // parameters from a parent.
        return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, null, false, bindingComponent);
    }

    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_notice layout; the ViewDataBinding
        // helper's result is cast down to this type.
        return (ActivityNoticeBinding) bind(bindingComponent, view, R.layout.activity_notice);
    }
}
