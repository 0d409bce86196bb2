/*
 * Exposes thirteen views of the item_order_goods layout as public final fields and offers static
 * factories that inflate that layout or bind an existing view to it. Each inflate or bind overload
 * without a DataBindingComponent fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. Only those overloads name R.layout.item_order_goods and call
 * DataBindingUtil.inflate or ViewDataBinding.bind. A subclass supplies the views through the
 * protected constructor, which passes root and localFieldCount to ViewDataBinding and then stores
 * each view as given.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_order_goods layout.
 */
public abstract class ItemOrderGoodsBinding extends ViewDataBinding {
    @NonNull
    public final EditText edit;
    @NonNull
    public final TextView hpl;
    @NonNull
    public final TextView jdl;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView time;
    @NonNull
    public final RelativeLayout timeRl;
    @NonNull
    public final TextView youhuiMoney;
    @NonNull
    public final TextView youhuiquanContetn;
    @NonNull
    public final RelativeLayout youhuiquanRl;
    @NonNull
    public final TextView yunfeiMoney;
    @NonNull
    public final TextView yunfeiTv;

    /**
     * Many parameters share the type TextView, so a subclass that passes them out of order still
     * compiles; its casts must follow this exact sequence.
     */
    protected ItemOrderGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edit
        , TextView hpl
        , TextView jdl
        , TextView price
        , RecyclerView rv
        , TextView shopName
        , TextView time
        , RelativeLayout timeRl
        , TextView youhuiMoney
        , TextView youhuiquanContetn
        , RelativeLayout youhuiquanRl
        , TextView yunfeiMoney
        , TextView yunfeiTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.hpl = hpl;
        this.jdl = jdl;
        this.price = price;
        this.rv = rv;
        this.shopName = shopName;
        this.time = time;
        this.timeRl = timeRl;
        this.youhuiMoney = youhuiMoney;
        this.youhuiquanContetn = youhuiquanContetn;
        this.youhuiquanRl = youhuiquanRl;
        this.yunfeiMoney = yunfeiMoney;
        this.yunfeiTv = yunfeiTv;
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; when root is given but not
        // attached to, it still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return DataBindingUtil.<ItemOrderGoodsBinding>inflate(inflater, R.layout.item_order_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the result is built detached from any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root that has no parent layout params;
        // the caller must add it to a container.
        return DataBindingUtil.<ItemOrderGoodsBinding>inflate(inflater, R.layout.item_order_goods, null, false, bindingComponent);
    }

    public static ItemOrderGoodsBinding bind(@NonNull View view) {
        // Uses the default component, so a component set globally on DataBindingUtil applies to
        // bindings made here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds the given view as the root of item_order_goods and casts the result to this type.
        return (ItemOrderGoodsBinding) bind(bindingComponent, view, R.layout.item_order_goods);
    }
}
