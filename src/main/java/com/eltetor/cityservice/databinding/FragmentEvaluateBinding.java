/*
 * Exposes the eighteen id'd views of the fragment_evaluate layout as final fields: numbered
 * TextViews and LinearLayouts in groups of five, a nodata LinearLayout, a SmartRefreshLayout and a
 * RecyclerView. The static inflate overloads and bind methods hand the layout id
 * R.layout.fragment_evaluate to DataBindingUtil or ViewDataBinding and cast the binding they
 * return to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores references, so the subclass
 * that maps the view tree controls which view lands in each field.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the fragment_evaluate layout.
 */
public abstract class FragmentEvaluateBinding extends ViewDataBinding {
    /**
     * The suffixes 1 to 5 recur in itemTableNum, itemTableTv and l, so a change to one group of
     * five usually has to be mirrored in the other two.
     */
    @NonNull
    public final TextView itemTableNum1;
    @NonNull
    public final TextView itemTableNum2;
    @NonNull
    public final TextView itemTableNum3;
    @NonNull
    public final TextView itemTableNum4;
    @NonNull
    public final TextView itemTableNum5;
    @NonNull
    public final TextView itemTableTv1;
    @NonNull
    public final TextView itemTableTv2;
    @NonNull
    public final TextView itemTableTv3;
    @NonNull
    public final TextView itemTableTv4;
    @NonNull
    public final TextView itemTableTv5;
    @NonNull
    public final LinearLayout l1;
    @NonNull
    public final LinearLayout l2;
    @NonNull
    public final LinearLayout l3;
    @NonNull
    public final LinearLayout l4;
    @NonNull
    public final LinearLayout l5;
    @NonNull
    public final LinearLayout nodata;
    /**
     * SmartRefreshLayout comes from the com.scwang.smartrefresh library, not from the platform or
     * support library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    /**
     * Parameters follow field-name order, not layout order: all five itemTableNum views come
     * before all five itemTableTv views, then l1 to l5, nodata, refreshLayout and rv; a subclass
     * must pass eighteen views in exactly that order.
     */
    protected FragmentEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView itemTableNum1
        , TextView itemTableNum2
        , TextView itemTableNum3
        , TextView itemTableNum4
        , TextView itemTableNum5
        , TextView itemTableTv1
        , TextView itemTableTv2
        , TextView itemTableTv3
        , TextView itemTableTv4
        , TextView itemTableTv5
        , LinearLayout l1
        , LinearLayout l2
        , LinearLayout l3
        , LinearLayout l4
        , LinearLayout l5
        , LinearLayout nodata
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
    ) {
        // localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
        // objects from it.
        super(bindingComponent, root, localFieldCount);
        this.itemTableNum1 = itemTableNum1;
        this.itemTableNum2 = itemTableNum2;
        this.itemTableNum3 = itemTableNum3;
        this.itemTableNum4 = itemTableNum4;
        this.itemTableNum5 = itemTableNum5;
        this.itemTableTv1 = itemTableTv1;
        this.itemTableTv2 = itemTableTv2;
        this.itemTableTv3 = itemTableTv3;
        this.itemTableTv4 = itemTableTv4;
        this.itemTableTv5 = itemTableTv5;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.l5 = l5;
        this.nodata = nodata;
        this.refreshLayout = refreshLayout;
        // Every field is final and set only here, so each reference stays fixed for the life of
        // the binding.
        this.rv = rv;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout id and the cast in the type argument tie this call to fragment_evaluate.
        return DataBindingUtil.<FragmentEvaluateBinding>inflate(inflater, R.layout.fragment_evaluate, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.<FragmentEvaluateBinding>inflate(inflater, R.layout.fragment_evaluate, null, false, bindingComponent);
    }

    public static FragmentEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that is already inflated; the cast assumes view came from fragment_evaluate.
     */
    public static FragmentEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEvaluateBinding) bind(bindingComponent, view, R.layout.fragment_evaluate);
    }
}
