/*
 * Exposes the two images, the tab strip and the pager of the activity_goods_content layout as
 * final typed fields, and provides static factories for getting such a binding. The inflate
 * overloads fill in any missing parent, attach flag or binding component and end in
 * DataBindingUtil.inflate with this layout's resource. The bind overloads wrap a view that is
 * already inflated. Fields are set once in the constructor, from views a subclass has located in
 * the tree.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_goods_content layout.
 */
public abstract class ActivityGoodsContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView share;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * localFieldCount is how many observable fields the binding tracks. The views must come in
     * this parameter order (name order), which is not their order in the layout.
     */
    protected ActivityGoodsContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView back
        , ImageView share
        , TabLayout tablayout
        , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.share = share;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which stays null unless the app
        // registers one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsContentBinding>inflate(inflater, R.layout.activity_goods_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent and attachToRoot false returns a detached root whose layout params are
        // not taken from any parent.
        return DataBindingUtil.<ActivityGoodsContentBinding>inflate(inflater, R.layout.activity_goods_content, null, false, bindingComponent);
    }

    public static ActivityGoodsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_goods_content layout, because the
        // lookup is keyed on that layout id.
        return (ActivityGoodsContentBinding) bind(bindingComponent, view, R.layout.activity_goods_content);
    }
}
