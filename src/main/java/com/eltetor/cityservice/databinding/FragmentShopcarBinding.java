/*
 * Holds direct references to the views of the fragment_shopcar layout and offers static factories
 * that inflate it or wrap an existing view of it. Each factory without a component argument
 * supplies DataBindingUtil's default component and forwards, so every inflate path ends in
 * DataBindingUtil.inflate with R.layout.fragment_shopcar. The protected constructor stores each
 * view once in a final field.
 */
package com.eltetor.cityservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract, so callers get instances only from the factories, which return the binding
 * DataBindingUtil builds for this layout id.
 */
public abstract class FragmentShopcarBinding extends android.databinding.ViewDataBinding {

    /**
     * Each public field is one view of the layout, typed by its widget class and set once by the
     * constructor.
     */
    public final android.widget.RelativeLayout allRl;

    public final android.widget.Button btn;

    public final android.widget.TextView delete;

    public final android.widget.RelativeLayout headRl;

    public final android.widget.ImageView img;

    public final android.widget.LinearLayout nodata;

    public final android.widget.RelativeLayout noticeContentBackRl;

    public final android.widget.TextView price;

    /**
     * The refresh container is the SmartRefreshLayout library type, and rv is a support-library
     * RecyclerView.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final android.support.v7.widget.RecyclerView rv;

    public final android.widget.TextView tv;

    /**
     * view and views are typed only as View, so any widget class fits these slots.
     */
    public final android.view.View view;

    public final android.view.View views;

    /**
     * Assignment is positional, so the 13 view arguments must come in exactly this order;
     * localFieldCount passes straight to ViewDataBinding.
     */
    protected FragmentShopcarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout allRl, android.widget.Button btn, android.widget.TextView delete
        , android.widget.RelativeLayout headRl, android.widget.ImageView img, android.widget.LinearLayout nodata
        , android.widget.RelativeLayout noticeContentBackRl, android.widget.TextView price
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView rv
        , android.widget.TextView tv, android.view.View view, android.view.View views) {
        super(bindingComponent, root, localFieldCount);
        this.allRl = allRl;
        this.btn = btn;
        this.delete = delete;
        this.headRl = headRl;
        this.img = img;
        this.nodata = nodata;
        this.noticeContentBackRl = noticeContentBackRl;
        this.price = price;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tv = tv;
        this.view = view;
        this.views = views;
    }

    /**
     * Inflates with the default component; with attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentShopcarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopcarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentShopcarBinding)android.databinding.DataBindingUtil.<FragmentShopcarBinding>inflate(inflater, com.eltetor.cityservice.R.layout.fragment_shopcar, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: null root and attachToRoot false, so the caller places the returned
     * view.
     */
    @NonNull
    public static FragmentShopcarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopcarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentShopcarBinding)android.databinding.DataBindingUtil.<FragmentShopcarBinding>inflate(inflater, com.eltetor.cityservice.R.layout.fragment_shopcar, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of a fragment_shopcar layout since lookup
     * uses that layout id.
     */
    public static FragmentShopcarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopcarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentShopcarBinding)bind(component, view, com.eltetor.cityservice.R.layout.fragment_shopcar);
    }
}
