/*
 * Typed access to the item_nouser layout's five TextViews (gongsi, phone, price, time, title) and
 * its RelativeLayout rl. The inflate overloads build a new view tree, and the bind overloads wrap
 * an existing one. Each delegates to DataBindingUtil or ViewDataBinding keyed on
 * R.layout.item_nouser, which constructs the concrete subclass that assigns the six fields through
 * the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_nouser layout.
 */
public abstract class ItemNouserBinding extends ViewDataBinding {
    @NonNull
    public final TextView gongsi;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * Fields are assigned in parameter order, which is alphabetical, so a subclass must pass its
     * views in that order or each field holds the wrong view.
     */
    protected ItemNouserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView gongsi
        , TextView phone
        , TextView price
        , RelativeLayout rl
        , TextView time
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gongsi = gongsi;
        this.phone = phone;
        this.price = price;
        this.rl = rl;
        this.time = time;
        this.title = title;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemNouserBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the three-argument overload forwards here with the default
     * component.
     */
    @NonNull
    public static ItemNouserBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNouserBinding>inflate(inflater, R.layout.item_nouser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNouserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root view is returned unattached.
     */
    @NonNull
    public static ItemNouserBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNouserBinding>inflate(inflater, R.layout.item_nouser, null, false, bindingComponent);
    }

    public static ItemNouserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which subclass is built, and the cast narrows the base result.
     */
    public static ItemNouserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNouserBinding) bind(bindingComponent, view, R.layout.item_nouser);
    }
}
