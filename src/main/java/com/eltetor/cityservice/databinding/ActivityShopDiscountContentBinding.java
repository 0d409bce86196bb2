/*
 * Gives typed access to the eleven views of the activity_shop_discount_content layout and the
 * static ways to obtain the binding. The inflate overloads build new views via
 * DataBindingUtil.inflate with R.layout.activity_shop_discount_content. The bind overloads wrap a
 * view already inflated from that layout. When no DataBindingComponent is given, each overload
 * passes DataBindingUtil.getDefaultComponent(). The protected constructor sets every final field
 * once, and the fields then stay fixed.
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

/**
 * Casting the library's result to this type works only because the layout id passed in is this
 * class's own layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityShopDiscountContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLl;

    @NonNull
    public final TextView dizhi;

    @NonNull
    public final RelativeLayout headRl;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout noticeContentBackRl;

    @NonNull
    public final TextView phone;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tv;

    /**
     * Parameters are in the alphabetical order of the fields. Five TextViews and two
     * RelativeLayouts share types, so arguments swapped within either group compile and land in
     * the wrong field without any error.
     */
    protected ActivityShopDiscountContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout addressLl
        , TextView dizhi
        , RelativeLayout headRl
        , ImageView img
        , TextView name
        , RelativeLayout noticeContentBackRl
        , TextView phone
        , RatingBar ratingBar
        , RecyclerView rv
        , TextView time
        , TextView tv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressLl = addressLl;
        this.dizhi = dizhi;
        this.headRl = headRl;
        this.img = img;
        this.name = name;
        this.noticeContentBackRl = noticeContentBackRl;
        this.phone = phone;
        this.ratingBar = ratingBar;
        this.rv = rv;
        this.time = time;
        this.tv = tv;
    }

    @NonNull
    public static ActivityShopDiscountContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDiscountContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopDiscountContentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_discount_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopDiscountContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDiscountContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached root, and no parent layout parameters are
        // applied to it.
        return (ActivityShopDiscountContentBinding)DataBindingUtil.<ActivityShopDiscountContentBinding>inflate(inflater, R.layout.activity_shop_discount_content, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_shop_discount_content, and uses the default component.
     */
    public static ActivityShopDiscountContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to the base class, which the library uses to match the view to this
     * binding type.
     */
    public static ActivityShopDiscountContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopDiscountContentBinding)bind(bindingComponent, view, R.layout.activity_shop_discount_content);
    }
  
}
