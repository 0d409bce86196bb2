/*
 * Exposes the seven views of the item_shopcar_item layout as typed public fields, and provides
 * static factories that inflate that layout or wrap a view already inflated from it. Factories
 * without a DataBindingComponent forward to their counterparts with DataBindingUtil's default
 * component. Those counterparts pass R.layout.item_shopcar_item to DataBindingUtil or
 * ViewDataBinding.bind, which produce the concrete binding that fills the fields in its
 * constructor.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public abstract class ItemShopcarItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox goodsCheckbox2;
    @NonNull
    public final ImageView goodsImg2;
    @NonNull
    public final TextView goodsName2;
    /**
     * jia and jian are both ImageViews and sit side by side, so swapping them in the constructor
     * arguments would go unnoticed by the compiler.
     */
    @NonNull
    public final ImageView jia;
    @NonNull
    public final ImageView jian;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView price;

    /**
     * Each view argument is stored once in a final field. The two ImageView parameters jia and
     * jian must keep their order, because only position tells them apart.
     */
    protected ItemShopcarItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox goodsCheckbox2
        , ImageView goodsImg2
        , TextView goodsName2
        , ImageView jia
        , ImageView jian
        , TextView num
        , TextView price
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsCheckbox2 = goodsCheckbox2;
        this.goodsImg2 = goodsImg2;
        this.goodsName2 = goodsName2;
        this.jia = jia;
        this.jian = jian;
        this.num = num;
        this.price = price;
    }

    /**
     * attachToRoot decides whether the new row is added to root; root may be null.
     */
    @NonNull
    public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This and the parentless overload are the only inflating methods that name the layout id.
     */
    @NonNull
    public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShopcarItemBinding>inflate(inflater, R
                .layout.item_shopcar_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller has to attach the returned root view.
     */
    @NonNull
    public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShopcarItemBinding>inflate(inflater, R
                .layout.item_shopcar_item, null, false, bindingComponent);
    }

    public static ItemShopcarItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for a view inflated from item_shopcar_item by layout id, and casts it
     * to this type.
     */
    public static ItemShopcarItemBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopcarItemBinding)bind(bindingComponent, view, R.layout.item_shopcar_item);
    }
}
