/*
 * Exposes the eleven views of the item_shopcar layout as typed public fields, among them a
 * RecyclerView. Static factories either inflate the layout or wrap a view already inflated from
 * it. The overloads that take no DataBindingComponent forward to the ones that do, passing
 * DataBindingUtil's default component. Those in turn give R.layout.item_shopcar to DataBindingUtil
 * or ViewDataBinding.bind, which build the concrete binding whose constructor assigns the fields.
 * Because the fields are final and set only in the constructor, a binding stays tied to one
 * inflated row for its lifetime.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public abstract class ItemShopcarBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final RelativeLayout deleteRl;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final TextView haopinglv;
    @NonNull
    public final TextView heji;
    @NonNull
    public final TextView jdl;
    @NonNull
    public final TextView price;
    /**
     * Only the RecyclerView reference is held here; nothing in this class gives it an adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final RelativeLayout shopRl;

    /**
     * Parameters come in the order the subclass casts them, and each is stored once in its final
     * field. localFieldCount passes unchanged to ViewDataBinding.
     */
    protected ItemShopcarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btn
        , CheckBox checkbox
        , RelativeLayout deleteRl
        , TextView deleteTv
        , TextView haopinglv
        , TextView heji
        , TextView jdl
        , TextView price
        , RecyclerView rv
        , TextView shopName
        , RelativeLayout shopRl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.checkbox = checkbox;
        this.deleteRl = deleteRl;
        this.deleteTv = deleteTv;
        this.haopinglv = haopinglv;
        this.heji = heji;
        this.jdl = jdl;
        this.price = price;
        this.rv = rv;
        this.shopName = shopName;
        this.shopRl = shopRl;
    }

    /**
     * The root argument may be null. When attachToRoot is true, the inflated row is added to root
     * before this returns.
     */
    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflating path ends here or in the parentless overload below, so the layout id appears
     * only in those two methods and in bind.
     */
    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShopcarBinding>inflate(inflater, R.layout
                .item_shopcar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with no parent and not attached, so the returned root view still has
     * to be placed in a hierarchy by the caller.
     */
    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShopcarBinding>inflate(inflater, R.layout
                .item_shopcar, null, false, bindingComponent);
    }

    public static ItemShopcarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for a view inflated from item_shopcar, looking it up by that layout id,
     * and casts the result to this type.
     */
    public static ItemShopcarBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopcarBinding)bind(bindingComponent, view, R.layout.item_shopcar);
    }
}
