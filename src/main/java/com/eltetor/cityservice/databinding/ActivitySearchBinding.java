/*
 * Gives typed access to the views of the activity_search layout and the static entry points that
 * create such a binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_search, and every bind overload ends in the base class's bind with that same
 * layout id. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views in through the protected
 * constructor, so each public field is set once and stays fixed for the binding's life.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.views.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText edit;

    @NonNull
    public final FlowLayout flowlayout;

    @NonNull
    public final LinearLayout ll;


    @NonNull
    public final LinearLayout nodata;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RelativeLayout searchBackRl;

    @NonNull
    public final TextView searchTv;

    /**
     * localFieldCount tells the base class how many observable fields it must watch. The two
     * LinearLayout parameters share a type, so passing them in swapped order still compiles and
     * puts each view in the other's field.
     */
    protected ActivitySearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edit
        , FlowLayout flowlayout
        , LinearLayout ll
        , LinearLayout nodata
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
        , RelativeLayout searchBackRl
        , TextView searchTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.flowlayout = flowlayout;
        this.ll = ll;
        this.nodata = nodata;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.searchBackRl = searchBackRl;
        this.searchTv = searchTv;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_search; the library looks up or builds the binding for
     * it.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
  
}
