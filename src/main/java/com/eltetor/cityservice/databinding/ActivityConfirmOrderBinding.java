/*
 * Gives typed access to the ten id-carrying views of the activity_confirm_order layout. These are
 * a noaddress LinearLayout, an addAddressBtn, an addressRl row plus name, phone and address
 * TextViews, a RecyclerView, a price label, a back row and a btn button. The static inflate and
 * bind overloads route every request through DataBindingUtil with R.layout.activity_confirm_order.
 * The concrete binding passes the found views to the protected constructor, which stores them in
 * final fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_confirm_order layout.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button addAddressBtn;
    @NonNull
    public final TextView addressName;
    @NonNull
    public final TextView addressPhone;
    @NonNull
    public final RelativeLayout addressRl;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final Button btn;
    @NonNull
    public final LinearLayout noaddress;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView rv;

    /**
     * Parameters are ordered alphabetically by field, so a subclass must line up its slot casts
     * with this list; for example, addAddressBtn comes first although it is not the first mapped
     * id.
     */
    protected ActivityConfirmOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button addAddressBtn
        , TextView addressName
        , TextView addressPhone
        , RelativeLayout addressRl
        , TextView addressTv
        , RelativeLayout backRl
        , Button btn
        , LinearLayout noaddress
        , TextView price
        , RecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addAddressBtn = addAddressBtn;
        this.addressName = addressName;
        this.addressPhone = addressPhone;
        this.addressRl = addressRl;
        this.addressTv = addressTv;
        this.backRl = backRl;
        this.btn = btn;
        this.noaddress = noaddress;
        this.price = price;
        this.rv = rv;
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fills in for the missing argument; it is null unless set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for layout params; with true, the tree is
        // added to it.
        return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, leaving the caller to place the root view.
        return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, null, false, bindingComponent);
    }

    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view already inflated from activity_confirm_order instead of inflating a new
        // one, and casts the found binding to this type.
        return (ActivityConfirmOrderBinding) bind(bindingComponent, view, R.layout.activity_confirm_order);
    }
}
