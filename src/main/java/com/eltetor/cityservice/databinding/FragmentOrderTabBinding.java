/*
 * Exposes the seven id'd views of the fragment_order_tab layout, five TextViews, a RecyclerView
 * and a RelativeLayout, as final fields. The static inflate and bind entry points give the layout
 * id R.layout.fragment_order_tab to DataBindingUtil or ViewDataBinding and cast the binding they
 * return to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores references, so the subclass
 * that maps the tree decides which view fills each field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the fragment_order_tab layout.
 */
public abstract class FragmentOrderTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RelativeLayout shopRl;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView type;

    /**
     * Parameters follow field-name order (btn1, btn2, price, rv, shopRl, storeName, type), not
     * layout order, and a subclass must pass the views in exactly that order.
     */
    protected FragmentOrderTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btn1
        , TextView btn2
        , TextView price
        , RecyclerView rv
        , RelativeLayout shopRl
        , TextView storeName
        , TextView type
    ) {
        // localFieldCount is handed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.price = price;
        this.rv = rv;
        this.shopRl = shopRl;
        this.storeName = storeName;
        // Every field is final and set only here, so each reference stays fixed for the life of
        // the binding.
        this.type = type;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the layout is added to
     * root.
     */
    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout id and the cast in the type argument tie this call to fragment_order_tab.
        return DataBindingUtil.<FragmentOrderTabBinding>inflate(inflater, R.layout.fragment_order_tab, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached, so the caller adds the returned root itself.
        return DataBindingUtil.<FragmentOrderTabBinding>inflate(inflater, R.layout.fragment_order_tab, null, false, bindingComponent);
    }

    public static FragmentOrderTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that is already inflated; the cast assumes view came from fragment_order_tab.
     */
    public static FragmentOrderTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderTabBinding) bind(bindingComponent, view, R.layout.fragment_order_tab);
    }
}
