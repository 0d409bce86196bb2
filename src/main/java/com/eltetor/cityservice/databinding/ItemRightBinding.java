/*
 * Gives typed access to the seven views with ids in the item_right layout, plus static ways to get
 * an instance: inflate builds a new tree from R.layout.item_right, and bind wraps a tree that
 * already exists. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the full form. The concrete ItemRightBindingImpl finds
 * the views and hands them to the constructor here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_right layout.
 */
public abstract class ItemRightBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rightRl;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView unit;
    @NonNull
    public final TextView xiaoliang;

    /**
     * Only stores views the subclass has already found and cast; localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ItemRightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , ImageView img
        , TextView price
        , RelativeLayout rightRl
        , TextView title
        , TextView unit
        , TextView xiaoliang
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.img = img;
        this.price = price;
        this.rightRl = rightRl;
        this.title = title;
        this.unit = unit;
        this.xiaoliang = xiaoliang;
    }

    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, if attachToRoot is true, also receives the new view
        // as a child; a null bindingComponent is allowed.
        return DataBindingUtil.<ItemRightBinding>inflate(inflater, R.layout.item_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no container layout parameters and stays detached
        // until the caller adds it.
        return DataBindingUtil.<ItemRightBinding>inflate(inflater, R.layout.item_right, null, false, bindingComponent);
    }

    public static ItemRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from item_right; the cast narrows the general
        // binding type the base class returns.
        return (ItemRightBinding) bind(bindingComponent, view, R.layout.item_right);
    }
}
