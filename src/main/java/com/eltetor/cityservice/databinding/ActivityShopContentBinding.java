/*
 * Gives typed access to the thirteen views of the activity_shop_content layout and the static
 * factory methods that produce the binding. The inflate overloads create new views with
 * DataBindingUtil.inflate and R.layout.activity_shop_content. The bind overloads attach to an
 * existing view of that layout. Every overload that takes no DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views once through the protected
 * constructor, and the final fields keep them for the binding's life.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityShopContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView dizhi;

    @NonNull
    public final LinearLayout dizhiLl;

    @NonNull
    public final RelativeLayout headRl;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout nodata;


    @NonNull
    public final TextView phone;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final TextView time;

    /**
     * The parameters follow the alphabetical field order, not the order of the views in the
     * layout. Four are TextViews, two are ImageViews and two are RecyclerViews, so a swap within
     * one of those groups compiles and silently misplaces the views.
     */
    protected ActivityShopContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView back
        , TextView dizhi
        , LinearLayout dizhiLl
        , RelativeLayout headRl
        , ImageView img
        , TextView name
        , LinearLayout nodata
        , TextView phone
        , RatingBar ratingBar
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
        , RecyclerView rv1
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.dizhi = dizhi;
        this.dizhiLl = dizhiLl;
        this.headRl = headRl;
        this.img = img;
        this.name = name;
        this.nodata = nodata;
        this.phone = phone;
        this.ratingBar = ratingBar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rv1 = rv1;
        this.time = time;
    }

    @NonNull
    public static ActivityShopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopContentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopContentBinding)DataBindingUtil.<ActivityShopContentBinding>inflate(inflater, R.layout.activity_shop_content, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_shop_content, using the default component.
     */
    public static ActivityShopContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Routes through the base class with the layout id, which is how the library checks the view
     * against this binding type.
     */
    public static ActivityShopContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopContentBinding)bind(bindingComponent, view, R.layout.activity_shop_content);
    }
  
}
