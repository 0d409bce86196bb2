/*
 * Exposes seven views of item_order_item_goods, one image and six text views, as public final
 * fields. It also provides static inflate and bind factories for that layout. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Every path therefore reaches DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_order_item_goods.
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
 * Holds the views with ids in the item_order_item_goods layout.
 */
public abstract class ItemOrderItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView jia;
    @NonNull
    public final TextView jian;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView unit;

    /**
     * Six of the seven parameters are TextView, so the compiler cannot catch a misordered
     * argument; the subclass's casts must keep this order.
     */
    protected ItemOrderItemGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView goodsImg
        , TextView goodsName
        , TextView jia
        , TextView jian
        , TextView num
        , TextView price
        , TextView unit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.jia = jia;
        this.jian = jian;
        this.num = num;
        this.price = price;
        this.unit = unit;
    }

    @NonNull
    public static ItemOrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so a component set globally on DataBindingUtil is
        // applied here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_order_item_goods under root, attaching it only when attachToRoot is true,
        // and returns the binding created for it.
        return DataBindingUtil.<ItemOrderItemGoodsBinding>inflate(inflater, R.layout.item_order_item_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the view is built without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the returned root is detached and carries no layout
        // params from a parent.
        return DataBindingUtil.<ItemOrderItemGoodsBinding>inflate(inflater, R.layout.item_order_item_goods, null, false, bindingComponent);
    }

    public static ItemOrderItemGoodsBinding bind(@NonNull View view) {
        // For a view already inflated from item_order_item_goods; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderItemGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds the given view as the root of this layout and casts the result to this type.
        return (ItemOrderItemGoodsBinding) bind(bindingComponent, view, R.layout.item_order_item_goods);
    }
}
