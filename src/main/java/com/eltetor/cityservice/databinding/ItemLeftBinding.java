/*
 * Typed access to the item_left layout, which exposes a RelativeLayout rl and a TextView title.
 * New view trees come from the inflate overloads, and existing ones are wrapped by bind. Every
 * overload ends in a DataBindingUtil or ViewDataBinding call keyed on R.layout.item_left, so the
 * concrete subclass is built and fills both fields through the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Holds the views with ids in the item_left layout.
 */
public abstract class ItemLeftBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView title;

    /**
     * Receives both views from the subclass, which passes the layout root itself as rl.
     */
    protected ItemLeftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rl
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rl = rl;
        this.title = title;
    }

    /**
     * With attachToRoot false, root only lends layout parameters to the new view.
     */
    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLeftBinding>inflate(inflater, R.layout.item_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and no attach, the returned root stands alone.
     */
    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLeftBinding>inflate(inflater, R.layout.item_left, null, false, bindingComponent);
    }

    public static ItemLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects the subclass, and the cast narrows the base result.
     */
    public static ItemLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLeftBinding) bind(bindingComponent, view, R.layout.item_left);
    }
}
