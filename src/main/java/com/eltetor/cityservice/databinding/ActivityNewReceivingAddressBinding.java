/*
 * Exposes the activity_new_receiving_address layout's views as final typed fields: three
 * EditTexts, a Button, two RelativeLayouts and four TextViews. Static inflate overloads supply any
 * missing parent, attach flag or binding component and end in DataBindingUtil.inflate with this
 * layout's resource. The bind overloads attach a binding to a view inflated earlier. The
 * constructor only records the ten views its subclass has located, so that subclass decides which
 * view lands in which field.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_new_receiving_address layout.
 */
public abstract class ActivityNewReceivingAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressEt;
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final Button newAddressBtn;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final RelativeLayout r3;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;

    /**
     * Ten views in name order. localFieldCount is the number of observable fields the binding
     * tracks, passed straight to the base.
     */
    protected ActivityNewReceivingAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText addressEt
        , RelativeLayout backRl
        , EditText nameEt
        , Button newAddressBtn
        , EditText phoneEt
        , RelativeLayout r3
        , TextView title
        , TextView tv1
        , TextView tv2
        , TextView tv3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressEt = addressEt;
        this.backRl = backRl;
        this.nameEt = nameEt;
        this.newAddressBtn = newAddressBtn;
        this.phoneEt = phoneEt;
        this.r3 = r3;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @NonNull
    public static ActivityNewReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default DataBindingComponent, which is null unless one was registered, and
        // delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new tree is added to root; when false, a non-null root
        // only lends its layout params.
        return DataBindingUtil.<ActivityNewReceivingAddressBinding>inflate(inflater, R.layout.activity_new_receiving_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, returning a standalone root.
        return DataBindingUtil.<ActivityNewReceivingAddressBinding>inflate(inflater, R.layout.activity_new_receiving_address, null, false, bindingComponent);
    }

    public static ActivityNewReceivingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewReceivingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_new_receiving_address layout, as the
        // lookup uses that layout id. The result is cast back to this type.
        return (ActivityNewReceivingAddressBinding) bind(bindingComponent, view, R.layout.activity_new_receiving_address);
    }
}
