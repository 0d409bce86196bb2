/*
 * Gives typed access to five views of the activity_order layout: two RelativeLayouts, a TextView,
 * a TabLayout and a ViewPager. Static factories either inflate that layout or bind to a tree that
 * already exists. All of them end in DataBindingUtil with R.layout.activity_order and cast the
 * result to this type. Overloads that leave out the DataBindingComponent substitute
 * DataBindingUtil's default component and then delegate.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_order layout.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mineinfoBackRl;
    @NonNull
    public final TextView num;
    @NonNull
    public final RelativeLayout numRl;
    /**
     * Nothing in this class links the TabLayout to the ViewPager below it, so any pairing of the
     * two is done by the code that uses the binding.
     */
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout, so a subclass has to pass each view in this position. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout mineinfoBackRl
        , TextView num
        , RelativeLayout numRl
        , TabLayout tablayout
        , ViewPager viewpager
    ) {
        // Runs before the field assignments, as Java requires, so the base binding exists before
        // any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.mineinfoBackRl = mineinfoBackRl;
        this.num = num;
        this.numRl = numRl;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which may be null, and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters, and only when it is not null.
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned tree is detached and has no layout parameters
        // from a parent.
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, null, false, bindingComponent);
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_order layout; the ViewDataBinding
        // helper's result is cast down to this type.
        return (ActivityOrderBinding) bind(bindingComponent, view, R.layout.activity_order);
    }
}
