/*
 * Entry points for the item_evaluate_tablayout layout, which exposes no view fields, so callers
 * get only the root view and base ViewDataBinding behavior. The four inflate overloads and two
 * bind overloads differ only in whether a parent and a DataBindingComponent are given. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). Every overload ends in a
 * DataBindingUtil or ViewDataBinding call keyed on R.layout.item_evaluate_tablayout.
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

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_evaluate_tablayout layout.
 */
public abstract class ItemEvaluateTablayoutBinding extends ViewDataBinding {

    /**
     * Has no view parameters, since no view in this layout is mapped by id.
     */
    protected ItemEvaluateTablayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters to the inflated view.
     */
    @NonNull
    public static ItemEvaluateTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEvaluateTablayoutBinding>inflate(inflater, R.layout.item_evaluate_tablayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluateTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no layout
     * parameters from a parent.
     */
    @NonNull
    public static ItemEvaluateTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEvaluateTablayoutBinding>inflate(inflater, R.layout.item_evaluate_tablayout, null, false, bindingComponent);
    }

    public static ItemEvaluateTablayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the binding machinery choose the concrete subclass, and the cast narrows
     * its result.
     */
    public static ItemEvaluateTablayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluateTablayoutBinding) bind(bindingComponent, view, R.layout.item_evaluate_tablayout);
    }
}
