/*
 * Exposes the four id'd views of the fragment_discount_info layout as final fields and gives
 * static inflate and bind entry points that return the binding DataBindingUtil creates for that
 * layout. The constructor only stores the views it is handed, so a subclass that walks the view
 * tree decides which view fills each parameter. Each overload that takes no DataBindingComponent
 * passes DataBindingUtil.getDefaultComponent() to its counterpart, so the static methods funnel
 * into just two calls: DataBindingUtil.inflate and ViewDataBinding.bind.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the fragment_discount_info layout.
 */
public abstract class FragmentDiscountInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText eidt;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * localFieldCount tells ViewDataBinding how many observed objects to track; the views arrive
     * in field-name order, eidt first and viewpager last, and a subclass must pass them in that
     * order.
     */
    protected FragmentDiscountInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText eidt
        , RelativeLayout searchRl
        , TabLayout tablayout
        , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.eidt = eidt;
        this.searchRl = searchRl;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // R.layout.fragment_discount_info picks the layout, and the cast in the type argument
        // assumes that layout's binding class extends this one.
        return DataBindingUtil.<FragmentDiscountInfoBinding>inflate(inflater, R.layout.fragment_discount_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the result must be added to a container
     * by the caller.
     */
    @NonNull
    public static FragmentDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDiscountInfoBinding>inflate(inflater, R.layout.fragment_discount_info, null, false, bindingComponent);
    }

    /**
     * Uses the default component, like the inflate overloads that take none.
     */
    public static FragmentDiscountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscountInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view that is already inflated; the cast relies on view coming from
        // fragment_discount_info.
        return (FragmentDiscountInfoBinding) bind(bindingComponent, view, R.layout.fragment_discount_info);
    }
}
