/*
 * Wraps the RecyclerView and title TextView of item_records in final fields. It also supplies
 * static factories that inflate the layout or bind to an existing root. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one. Those overloads call DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_records.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_records layout.
 */
public abstract class ItemRecordsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final TextView title;

    /**
     * recy comes before title here, so the subclass passes slot 2 and then slot 1 to match this
     * order.
     */
    protected ItemRecordsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recy
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recy = recy;
        this.title = title;
    }

    @NonNull
    public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot go straight through to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_records and returns its binding, typed by the explicit type argument.
        return DataBindingUtil.<ItemRecordsBinding>inflate(inflater, R.layout.item_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // The root returned has no parent, so no parent layout params are applied.
        return DataBindingUtil.<ItemRecordsBinding>inflate(inflater, R.layout.item_records, null, false, bindingComponent);
    }

    public static ItemRecordsBinding bind(@NonNull View view) {
        // Uses the default component for an existing item_records root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that ViewDataBinding.bind returns for this layout.
        return (ItemRecordsBinding) bind(bindingComponent, view, R.layout.item_records);
    }
}
