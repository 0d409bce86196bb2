/*
 * Gives typed access to three views of the activity_upname layout, a RelativeLayout, a TextView
 * and an EditText, through final fields assigned once in the constructor. Callers get an instance
 * from the static inflate or bind methods. Overloads lacking a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and forward to the full overload. Every path names
 * R.layout.activity_upname, so DataBindingUtil creates the concrete subclass for that layout.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_upname layout.
 */
public abstract class ActivityUpnameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TextView brn;
    @NonNull
    public final EditText edit;

    /**
     * The view arguments arrive already cast from the subclass's bindings array, in this parameter
     * order.
     */
    protected ActivityUpnameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout backRl
        , TextView brn
        , EditText edit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backRl = backRl;
        this.brn = brn;
        this.edit = edit;
    }

    @NonNull
    public static ActivityUpnameBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so one set later through
        // DataBindingUtil.setDefaultComponent applies to later calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpnameBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpnameBinding>inflate(inflater, R.layout.activity_upname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpnameBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Returns a view with no parent, so the caller must add binding.getRoot() to a container
        // itself.
        return DataBindingUtil.<ActivityUpnameBinding>inflate(inflater, R.layout.activity_upname, null, false, bindingComponent);
    }

    public static ActivityUpnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpnameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ActivityUpnameBinding) bind(bindingComponent, view, R.layout.activity_upname);
    }
}
