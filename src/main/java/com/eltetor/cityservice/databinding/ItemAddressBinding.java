/*
 * Exposes the six views that have ids in the item_address layout as final public fields and offers
 * static ways to get an instance. Two inflate overloads take a parent and an attach flag, and two
 * inflate a tree with no parent. The overloads without a DataBindingComponent pass
 * DataBindingUtil's default component, so all four inflate overloads end in
 * DataBindingUtil.inflate with R.layout.item_address. The two bind overloads wrap a view tree that
 * is already inflated, and subclasses supply the views through the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_address layout.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView consigneeTv;
    @NonNull
    public final RelativeLayout deleteRl;
    @NonNull
    public final RelativeLayout editRl;
    @NonNull
    public final TextView phoneTv;

    /**
     * The view parameters are in alphabetical order of field name, not in the slot order the
     * subclass uses. localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addressTv
        , CheckBox checkbox
        , TextView consigneeTv
        , RelativeLayout deleteRl
        , RelativeLayout editRl
        , TextView phoneTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.checkbox = checkbox;
        this.consigneeTv = consigneeTv;
        this.deleteRl = deleteRl;
        this.editRl = editRl;
        this.phoneTv = phoneTv;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Even when attachToRoot is false, a non-null root still supplies layout params to the
        // inflated tree, as LayoutInflater does.
        return DataBindingUtil.<ItemAddressBinding>inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false inflates a detached tree, so its root gets no layout params
        // until it is added to a parent.
        return DataBindingUtil.<ItemAddressBinding>inflate(inflater, R.layout.item_address, null, false, bindingComponent);
    }

    public static ItemAddressBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads that take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks for a binding of view as the item_address layout and casts the result, so view is
        // expected to be the root of that layout.
        return (ItemAddressBinding) bind(bindingComponent, view, R.layout.item_address);
    }
}
