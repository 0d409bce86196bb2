/*
 * Exposes the fifteen id'd views of the fragment_home layout as final fields, among them an
 * AppBarLayout, a Banner, a RecyclerView, a SwipeRefreshLayout and several Linear and
 * RelativeLayouts. The static inflate overloads pass R.layout.fragment_home to
 * DataBindingUtil.inflate, and the bind overloads pass it to ViewDataBinding.bind; each result is
 * cast to this type. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so the
 * subclass that walks the view tree decides which view fills each field.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;
import com.youth.banner.Banner;

/**
 * Holds the views with ids in the fragment_home layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarlayout;
    /**
     * Banner comes from the com.youth.banner library, not from the platform or support library.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout l1;
    @NonNull
    public final LinearLayout l2;
    @NonNull
    public final LinearLayout l3;
    @NonNull
    public final LinearLayout l4;
    @NonNull
    public final RelativeLayout r1;
    /**
     * r11l is a separate view with its own id, not part of the r1 to r5 run.
     */
    @NonNull
    public final RelativeLayout r11l;
    @NonNull
    public final RelativeLayout r2;
    @NonNull
    public final RelativeLayout r3;
    @NonNull
    public final RelativeLayout r4;
    @NonNull
    public final RelativeLayout r5;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final SwipeRefreshLayout swip;

    /**
     * Parameters follow field-name order as strings, so r11l falls between r1 and r2 and
     * searchLayout between recy and swip; a subclass must pass the fifteen views in exactly this
     * order.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarlayout
        , Banner banner
        , LinearLayout l1
        , LinearLayout l2
        , LinearLayout l3
        , LinearLayout l4
        , RelativeLayout r1
        , RelativeLayout r11l
        , RelativeLayout r2
        , RelativeLayout r3
        , RelativeLayout r4
        , RelativeLayout r5
        , RecyclerView recy
        , LinearLayout searchLayout
        , SwipeRefreshLayout swip
    ) {
        // localFieldCount is handed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.appBarlayout = appBarlayout;
        this.banner = banner;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.r1 = r1;
        this.r11l = r11l;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.r5 = r5;
        this.recy = recy;
        this.searchLayout = searchLayout;
        // Every field is final and set only here, so each reference stays fixed for the life of
        // the binding.
        this.swip = swip;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the layout is added to
     * root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout id and the cast in the type argument tie this call to fragment_home.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached, so the caller adds the returned root itself.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that is already inflated; the cast assumes view came from fragment_home.
     */
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
