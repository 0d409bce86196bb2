/*
 * Gives typed access to the two views with ids in the item_tablayout layout, itemTableImg and
 * itemTableTv, plus static ways to get an instance. inflate creates a fresh tree from
 * R.layout.item_tablayout, while bind wraps an existing one. Every overload without a
 * DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and delegates to its full
 * form.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_tablayout layout.
 */
public abstract class ItemTablayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemTableImg;
    @NonNull
    public final TextView itemTableTv;

    /**
     * Stores the two views exactly as the subclass found them; localFieldCount is passed straight
     * to the base class.
     */
    protected ItemTablayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView itemTableImg
        , TextView itemTableTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemTableImg = itemTableImg;
        this.itemTableTv = itemTableTv;
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return DataBindingUtil.<ItemTablayoutBinding>inflate(inflater, R.layout.item_tablayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate: the returned root has no container layout parameters and is not
        // attached anywhere.
        return DataBindingUtil.<ItemTablayoutBinding>inflate(inflater, R.layout.item_tablayout, null, false, bindingComponent);
    }

    public static ItemTablayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTablayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated item_tablayout tree; the cast narrows the base
        // class result to this type.
        return (ItemTablayoutBinding) bind(bindingComponent, view, R.layout.item_tablayout);
    }
}
