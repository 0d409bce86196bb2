/*
 * Gives typed access to the six views with ids in the item_evaluate layout: a content text, a
 * grid, an image, a name text, a rating bar and a time text. Callers either create a new view tree
 * with one of the inflate overloads or attach to an existing view with bind. Both paths end in
 * DataBindingUtil or ViewDataBinding, which build the concrete subclass, and that subclass fills
 * the six fields through the protected constructor. Overloads without a DataBindingComponent fall
 * back to DataBindingUtil.getDefaultComponent().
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.util.OrderConfirmGridView;

/**
 * Holds the views with ids in the item_evaluate layout.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final OrderConfirmGridView grid;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final TextView timeTv;

    /**
     * Receives views the subclass has already located, and passes localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected ItemEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView contentTv
        , OrderConfirmGridView grid
        , ImageView head
        , TextView nameTv
        , RatingBar rating
        , TextView timeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentTv = contentTv;
        this.grid = grid;
        this.head = head;
        this.nameTv = nameTv;
        this.rating = rating;
        this.timeTv = timeTv;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters to the inflated view.
     */
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEvaluateBinding>inflate(inflater, R.layout.item_evaluate, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container and
     * is not attached to one.
     */
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEvaluateBinding>inflate(inflater, R.layout.item_evaluate, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from item_evaluate, using the default component.
     */
    public static ItemEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the binding machinery pick the matching concrete class, and the cast
     * narrows the general ViewDataBinding result to this type.
     */
    public static ItemEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluateBinding) bind(bindingComponent, view, R.layout.item_evaluate);
    }
}
