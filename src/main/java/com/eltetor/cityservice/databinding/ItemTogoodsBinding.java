/*
 * Exposes the four views with ids in the item_togoods layout (btn1, goodsImg, goodsName and price)
 * with static inflate and bind factories. Each factory without a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent() to its full overload. ItemTogoodsBindingImpl finds the
 * views and passes them to the constructor below.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_togoods layout.
 */
public abstract class ItemTogoodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn1;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView price;

    /**
     * Parameters arrive in field order and are stored unchanged; localFieldCount goes to the base
     * class.
     */
    protected ItemTogoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btn1
        , ImageView goodsImg
        , TextView goodsName
        , TextView price
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btn1 = btn1;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.price = price;
    }

    @NonNull
    public static ItemTogoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTogoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // root may be null; it then gives no layout parameters, and attachToRoot has nothing to
        // attach to.
        return DataBindingUtil.<ItemTogoodsBinding>inflate(inflater, R.layout.item_togoods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTogoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTogoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false, so the caller
        // attaches the view.
        return DataBindingUtil.<ItemTogoodsBinding>inflate(inflater, R.layout.item_togoods, null, false, bindingComponent);
    }

    public static ItemTogoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTogoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of an item_togoods tree; the base class result is cast to this
        // type.
        return (ItemTogoodsBinding) bind(bindingComponent, view, R.layout.item_togoods);
    }
}
