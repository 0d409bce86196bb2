/*
 * Typed access to the item_grid2 layout, whose one mapped view is the TextView field djq. The
 * static inflate overloads create a new view tree, and the bind overloads attach to an existing
 * one. Each delegates to DataBindingUtil or ViewDataBinding with R.layout.item_grid2, so the
 * matching concrete subclass is built and fills djq through the protected constructor. Overloads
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
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_grid2 layout.
 */
public abstract class ItemGrid2Binding extends ViewDataBinding {
    @NonNull
    public final TextView djq;

    /**
     * Stores the view located by the subclass and passes localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected ItemGrid2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView djq
    ) {
        super(bindingComponent, root, localFieldCount);
        this.djq = djq;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static ItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGrid2Binding>inflate(inflater, R.layout.item_grid2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGrid2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and no attach, so the returned root is not added to any container.
     */
    @NonNull
    public static ItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGrid2Binding>inflate(inflater, R.layout.item_grid2, null, false, bindingComponent);
    }

    public static ItemGrid2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which subclass is built, and the cast narrows the base result.
     */
    public static ItemGrid2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGrid2Binding) bind(bindingComponent, view, R.layout.item_grid2);
    }
}
