/*
 * Exposes the five id-carrying views of the activity_collect layout, including a
 * SwipeMenuRecyclerView from the app's views package and a SmartRefreshLayout. It also provides
 * static factories that inflate the layout or bind an existing view. All overloads end in
 * DataBindingUtil with R.layout.activity_collect. The concrete class created there supplies the
 * views to the protected constructor, which keeps them in final fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.views.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the activity_collect layout.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TextView clean;
    @NonNull
    public final LinearLayout nodata;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Declared with the app's own SwipeMenuRecyclerView type, so the view at R.id.rv must be that
     * class for the subclass's cast to succeed.
     */
    @NonNull
    public final SwipeMenuRecyclerView rv;

    /**
     * Parameters follow the field order, so nodata comes before refreshLayout here even though its
     * slot in the subclass is higher.
     */
    protected ActivityCollectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout backRl
        , TextView clean
        , LinearLayout nodata
        , SmartRefreshLayout refreshLayout
        , SwipeMenuRecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backRl = backRl;
        this.clean = clean;
        this.nodata = nodata;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless installed
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCollectBinding>inflate(inflater, R.layout.activity_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root comes back unattached and the caller must add it to a
        // hierarchy.
        return DataBindingUtil.<ActivityCollectBinding>inflate(inflater, R.layout.activity_collect, null, false, bindingComponent);
    }

    public static ActivityCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view already inflated from activity_collect and locates its binding by that
        // layout id.
        return (ActivityCollectBinding) bind(bindingComponent, view, R.layout.activity_collect);
    }
}
