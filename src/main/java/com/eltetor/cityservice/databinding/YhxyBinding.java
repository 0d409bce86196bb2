/*
 * Gives typed access to the backRl RelativeLayout and the tv TextView in the yhxy layout, and
 * provides static inflate and bind factories. Each overload without a DataBindingComponent
 * forwards DataBindingUtil.getDefaultComponent() to its complete form. A concrete subclass finds
 * both views and passes them to the constructor here.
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
 * Holds the views with ids in the yhxy layout.
 */
public abstract class YhxyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TextView tv;

    /**
     * Stores backRl and tv as the subclass found them; localFieldCount is handed to the base
     * class.
     */
    protected YhxyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout backRl
        , TextView tv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backRl = backRl;
        this.tv = tv;
    }

    @NonNull
    public static YhxyBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YhxyBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters; the view is added to it only when attachToRoot is true.
        return DataBindingUtil.<YhxyBinding>inflate(inflater, R.layout.yhxy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YhxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YhxyBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate with a null root, so the returned view carries no container layout
        // parameters.
        return DataBindingUtil.<YhxyBinding>inflate(inflater, R.layout.yhxy, null, false, bindingComponent);
    }

    public static YhxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YhxyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a yhxy tree; the result is cast from the base binding type.
        return (YhxyBinding) bind(bindingComponent, view, R.layout.yhxy);
    }
}
