/*
 * Exposes the seven id-carrying views of the activity_address_shop layout, among them a MapView,
 * as public final fields, and supplies static inflate and bind entry points. Every overload ends
 * in DataBindingUtil with R.layout.activity_address_shop. The concrete binding chosen there hands
 * the found views to the protected constructor, which stores each one once, so none changes for
 * the life of the binding.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_address_shop layout.
 */
public abstract class ActivityAddressShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView juli;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView name;

    /**
     * Arguments follow the field order, so a subclass must pass the views in exactly this
     * sequence; swapping two TextViews such as address and name would still compile but would bind
     * the wrong widgets.
     */
    protected ActivityAddressShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , RelativeLayout backRl
        , Button btn
        , ImageView img
        , TextView juli
        , MapView map
        , TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.backRl = backRl;
        this.btn = btn;
        this.img = img;
        this.juli = juli;
        this.map = map;
        this.name = name;
    }

    @NonNull
    public static ActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityAddressShopBinding>inflate(inflater, R.layout.activity_address_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout_ attributes on the root element have no parent to turn
        // them into layout params.
        return DataBindingUtil.<ActivityAddressShopBinding>inflate(inflater, R.layout.activity_address_shop, null, false, bindingComponent);
    }

    public static ActivityAddressShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view already inflated from activity_address_shop and looks the binding up by
        // that layout id.
        return (ActivityAddressShopBinding) bind(bindingComponent, view, R.layout.activity_address_shop);
    }
}
