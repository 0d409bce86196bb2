/*
 * Wraps the base_pop layout's views, one TextView and two RelativeLayouts, as final public fields
 * and supplies static factories to create or attach the binding. The four inflate overloads and
 * two bind overloads form pairs. The short form fills in DataBindingUtil.getDefaultComponent() and
 * calls the long form, which passes R.layout.base_pop to DataBindingUtil so it builds the subclass
 * matching that layout.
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
 * Holds the views with ids in the base_pop layout.
 */
public abstract class BasePopBinding extends ViewDataBinding {
    @NonNull
    public final TextView popEdit;
    @NonNull
    public final RelativeLayout popSetCancleRl;
    @NonNull
    public final RelativeLayout popSetRl;

    protected BasePopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView popEdit
        , RelativeLayout popSetCancleRl
        , RelativeLayout popSetRl
    ) {
        // Registers root and component with ViewDataBinding before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.popEdit = popEdit;
        this.popSetCancleRl = popSetCancleRl;
        this.popSetRl = popSetRl;
    }

    @NonNull
    public static BasePopBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With root null, attachToRoot has no effect and the view is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePopBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BasePopBinding>inflate(inflater, R.layout.base_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BasePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePopBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Same as passing a null root and attachToRoot false to the four-argument overload.
        return DataBindingUtil.<BasePopBinding>inflate(inflater, R.layout.base_pop, null, false, bindingComponent);
    }

    public static BasePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BasePopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used for a view already inflated from base_pop; the library looks the layout up by the
        // id given here.
        return (BasePopBinding) bind(bindingComponent, view, R.layout.base_pop);
    }
}
