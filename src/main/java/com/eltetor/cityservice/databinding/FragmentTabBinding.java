/*
 * Exposes the five id'd views of the fragment_tab layout, an ImageView, a nodata LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView, as final fields. The static inflate and bind
 * entry points give R.layout.fragment_tab to DataBindingUtil or ViewDataBinding and cast the
 * binding they return to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores references, so a subclass
 * that maps the view tree decides which view fills each field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the fragment_tab layout.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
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
    @NonNull
    public final TextView tv;

    /**
     * Parameters follow field-name order (img, nodata, refreshLayout, rv, tv), and a subclass must
     * pass the views in that order.
     */
    protected FragmentTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView img
        , LinearLayout nodata
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
        , TextView tv
    ) {
        // localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
        // objects from it.
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.nodata = nodata;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        // Every field is final and set only here, so each reference stays fixed for the life of
        // the binding.
        this.tv = tv;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the layout is added to
     * root.
     */
    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout id and the cast in the type argument tie this call to fragment_tab.
        return DataBindingUtil.<FragmentTabBinding>inflate(inflater, R.layout.fragment_tab, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached, so the caller adds the returned root itself.
        return DataBindingUtil.<FragmentTabBinding>inflate(inflater, R.layout.fragment_tab, null, false, bindingComponent);
    }

    public static FragmentTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that is already inflated; the cast assumes view came from fragment_tab.
     */
    public static FragmentTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabBinding) bind(bindingComponent, view, R.layout.fragment_tab);
    }
}
