/*
 * Holds direct references to the views of the fragment_service layout and offers static factories
 * that inflate it or attach to an existing view of it. Factories without a component argument fill
 * in DataBindingUtil's default component and delegate, so every inflate path reaches
 * DataBindingUtil.inflate with R.layout.fragment_service. The views are handed in through the
 * protected constructor and kept in final fields, so a binding always refers to the view set it
 * was created with.
 */
package com.eltetor.cityservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract, so instances come only from the factories below, which return the binding
 * DataBindingUtil creates for this layout id.
 */
public abstract class FragmentServiceBinding extends android.databinding.ViewDataBinding {

    /**
     * Each public field is one view of the layout, typed by its widget class and assigned once in
     * the constructor.
     */
    public final android.widget.Button addBtn;

    /**
     * The Banner type comes from the com.youth.banner library rather than the platform widgets.
     */
    public final com.youth.banner.Banner banner;

    public final android.widget.LinearLayout bottomLl;

    public final android.widget.Button buyBtn;

    public final android.widget.RelativeLayout car;

    public final android.widget.TextView content;

    public final android.widget.TextView contentTv;

    /**
     * A view of the project's own OrderConfirmGridView class from com.eltetor.util.
     */
    public final com.eltetor.util.OrderConfirmGridView grid;

    public final android.widget.TextView haopinglv;

    public final android.widget.ImageView head;

    public final android.widget.TextView jiedanlv;

    public final android.widget.ImageView like;

    public final android.widget.TextView name;

    public final android.widget.TextView nameTv;

    public final android.widget.LinearLayout nopinglun;

    public final android.widget.TextView num;

    public final android.widget.ImageView pinglinRight;

    public final android.widget.TextView pinglunNum;

    public final android.widget.RelativeLayout pinglunRl;

    public final android.widget.RelativeLayout pinglunsRl;

    public final android.widget.TextView price;

    public final android.widget.LinearLayout priceLl;

    /**
     * The only RatingBar in the layout; the code reads or sets no rating here.
     */
    public final android.widget.RatingBar rating;

    public final android.widget.ImageView right;

    public final android.widget.RelativeLayout shop;

    public final android.widget.TextView shopName;

    public final android.widget.TextView time;

    public final android.widget.RelativeLayout timeRl;

    public final android.widget.TextView timeTv;

    public final android.widget.TextView title;

    public final android.widget.TextView title2;

    public final android.widget.TextView xiaoliang;

    /**
     * The 32 view parameters are assigned positionally, one per field in the same order, so the
     * subclass must pass them in exactly this sequence; swapping two TextViews would compile yet
     * bind the wrong view. localFieldCount passes through to ViewDataBinding as the number of
     * observed fields.
     */
    protected FragmentServiceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button addBtn, com.youth.banner.Banner banner, android.widget.LinearLayout bottomLl
        , android.widget.Button buyBtn, android.widget.RelativeLayout car, android.widget.TextView content
        , android.widget.TextView contentTv, com.eltetor.util.OrderConfirmGridView grid, android.widget.TextView haopinglv
        , android.widget.ImageView head, android.widget.TextView jiedanlv, android.widget.ImageView like
        , android.widget.TextView name, android.widget.TextView nameTv, android.widget.LinearLayout nopinglun
        , android.widget.TextView num, android.widget.ImageView pinglinRight, android.widget.TextView pinglunNum
        , android.widget.RelativeLayout pinglunRl, android.widget.RelativeLayout pinglunsRl, android.widget.TextView price
        , android.widget.LinearLayout priceLl, android.widget.RatingBar rating, android.widget.ImageView right
        , android.widget.RelativeLayout shop, android.widget.TextView shopName, android.widget.TextView time
        , android.widget.RelativeLayout timeRl, android.widget.TextView timeTv, android.widget.TextView title
        , android.widget.TextView title2, android.widget.TextView xiaoliang) {
        super(bindingComponent, root, localFieldCount);
        this.addBtn = addBtn;
        this.banner = banner;
        this.bottomLl = bottomLl;
        this.buyBtn = buyBtn;
        this.car = car;
        this.content = content;
        this.contentTv = contentTv;
        this.grid = grid;
        this.haopinglv = haopinglv;
        this.head = head;
        this.jiedanlv = jiedanlv;
        this.like = like;
        this.name = name;
        this.nameTv = nameTv;
        this.nopinglun = nopinglun;
        this.num = num;
        this.pinglinRight = pinglinRight;
        this.pinglunNum = pinglunNum;
        this.pinglunRl = pinglunRl;
        this.pinglunsRl = pinglunsRl;
        this.price = price;
        this.priceLl = priceLl;
        this.rating = rating;
        this.right = right;
        this.shop = shop;
        this.shopName = shopName;
        this.time = time;
        this.timeRl = timeRl;
        this.timeTv = timeTv;
        this.title = title;
        this.title2 = title2;
        this.xiaoliang = xiaoliang;
    }
    /**
     * Inflates with the default component; when attachToRoot is false, root only provides layout
     * parameters and the caller attaches the view.
     */
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentServiceBinding)android.databinding.DataBindingUtil.<FragmentServiceBinding>inflate(inflater, com.eltetor.cityservice.R.layout.fragment_service, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent at all: root is null and attachToRoot is false, leaving the caller
     * to place the returned root view.
     */
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentServiceBinding)android.databinding.DataBindingUtil.<FragmentServiceBinding>inflate(inflater, com.eltetor.cityservice.R.layout.fragment_service, null, false, component);
    }
    /**
     * Wraps an already inflated view using the default component instead of inflating again.
     */
    public static FragmentServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding by the fragment_service layout id, so the view passed in must be the
     * root of that layout.
     */
    public static FragmentServiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentServiceBinding)bind(component, view, com.eltetor.cityservice.R.layout.fragment_service);
    }
}
