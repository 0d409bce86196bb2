/*
 * Gives an activity typed handles to the fourteen id-carrying views of the
 * activity_classfiy_content layout. These are a back ImageView, a title, a TabLayout, three
 * RelativeLayout rows (moren, juli, pingfen), each with a TextView field, ImageViews for juli and
 * pingfen, a SmartRefreshLayout, a RecyclerView and a nodata LinearLayout. The static inflate and
 * bind overloads all resolve through DataBindingUtil with R.layout.activity_classfiy_content. The
 * concrete binding created there passes the found views into the protected constructor.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the activity_classfiy_content layout.
 */
public abstract class ActivityClassfiyContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView juliImg;
    @NonNull
    public final RelativeLayout juliRl;
    @NonNull
    public final TextView juliTv;
    @NonNull
    public final RelativeLayout morenRl;
    @NonNull
    public final TextView morenTv;
    @NonNull
    public final LinearLayout nodata;
    @NonNull
    public final ImageView pingfenImg;
    @NonNull
    public final RelativeLayout pingfenRl;
    @NonNull
    public final TextView pingfenTv;
    /**
     * Typed as the SmartRefreshLayout view, so the layout must declare that class at this id, or
     * the subclass's cast fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView title;

    /**
     * The fourteen view parameters arrive in alphabetical field order, not layout order. A
     * subclass reading them from a slot array must pair each parameter with the right slot; for
     * instance, juliImg comes before juliRl here even though juliRl has the lower slot.
     */
    protected ActivityClassfiyContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView back
        , ImageView juliImg
        , RelativeLayout juliRl
        , TextView juliTv
        , RelativeLayout morenRl
        , TextView morenTv
        , LinearLayout nodata
        , ImageView pingfenImg
        , RelativeLayout pingfenRl
        , TextView pingfenTv
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
        , TabLayout tab
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.juliImg = juliImg;
        this.juliRl = juliRl;
        this.juliTv = juliTv;
        this.morenRl = morenRl;
        this.morenTv = morenTv;
        this.nodata = nodata;
        this.pingfenImg = pingfenImg;
        this.pingfenRl = pingfenRl;
        this.pingfenTv = pingfenTv;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tab = tab;
        this.title = title;
    }

    @NonNull
    public static ActivityClassfiyContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component, which is null unless set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassfiyContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root only
        // lends its layout params.
        return DataBindingUtil.<ActivityClassfiyContentBinding>inflate(inflater, R.layout.activity_classfiy_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassfiyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassfiyContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the root have no parent to produce
        // params for.
        return DataBindingUtil.<ActivityClassfiyContentBinding>inflate(inflater, R.layout.activity_classfiy_content, null, false, bindingComponent);
    }

    public static ActivityClassfiyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClassfiyContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or builds the binding for an existing view of this layout, then narrows it to this
        // type.
        return (ActivityClassfiyContentBinding) bind(bindingComponent, view, R.layout.activity_classfiy_content);
    }
}
