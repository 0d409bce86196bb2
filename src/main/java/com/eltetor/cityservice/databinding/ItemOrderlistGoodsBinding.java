/*
 * Gives typed access to four views of item_orderlist_goods, an image and three text views, through
 * public final fields. It also provides static factories that inflate the layout or attach to an
 * already inflated root. Factories without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. Only the forwarding
 * targets call DataBindingUtil.inflate or ViewDataBinding.bind with the layout id.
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
 * Holds the views with ids in the item_orderlist_goods layout.
 */
public abstract class ItemOrderlistGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView price;

    /**
     * goodsName, num and price are all TextView, so the subclass must pass them in exactly this
     * order.
     */
    protected ItemOrderlistGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView goodsImg
        , TextView goodsName
        , TextView num
        , TextView price
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.num = num;
        this.price = price;
    }

    @NonNull
    public static ItemOrderlistGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderlistGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_orderlist_goods and returns the binding that DataBindingUtil creates for
        // it.
        return DataBindingUtil.<ItemOrderlistGoodsBinding>inflate(inflater, R.layout.item_orderlist_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderlistGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderlistGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the caller gets a detached root.
        return DataBindingUtil.<ItemOrderlistGoodsBinding>inflate(inflater, R.layout.item_orderlist_goods, null, false, bindingComponent);
    }

    public static ItemOrderlistGoodsBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderlistGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that ViewDataBinding.bind returns for item_orderlist_goods.
        return (ItemOrderlistGoodsBinding) bind(bindingComponent, view, R.layout.item_orderlist_goods);
    }
}
