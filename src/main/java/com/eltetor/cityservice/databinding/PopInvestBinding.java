/*
 * Exposes the message TextView, the only view with an id in the pop_invest layout, together with
 * static inflate and bind factories. Overloads missing a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the complete form. PopInvestBindingImpl finds message
 * and gives it to the constructor.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the pop_invest layout.
 */
public abstract class PopInvestBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;

    /**
     * Stores message as passed; localFieldCount is forwarded unchanged to the base class.
     */
    protected PopInvestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView message
    ) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
    }

    @NonNull
    public static PopInvestBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopInvestBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // root provides layout parameters and becomes the parent of the inflated view only when
        // attachToRoot is true.
        return DataBindingUtil.<PopInvestBinding>inflate(inflater, R.layout.pop_invest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopInvestBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null root and attachToRoot false, so the view is returned unattached.
        return DataBindingUtil.<PopInvestBinding>inflate(inflater, R.layout.pop_invest, null, false, bindingComponent);
    }

    public static PopInvestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopInvestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a pop_invest tree; the base class result is cast to this
        // type.
        return (PopInvestBinding) bind(bindingComponent, view, R.layout.pop_invest);
    }
}
