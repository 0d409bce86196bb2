/*
 * Holds typed references to the chose_city layout's two TextViews and three EasyPickerView
 * instances, each a final field assigned once by the constructor. It offers static methods that
 * inflate that layout or bind an existing view of it. The overloads without a DataBindingComponent
 * add DataBindingUtil.getDefaultComponent() and forward to the complete overloads. Those pass
 * R.layout.chose_city to DataBindingUtil so it returns the subclass made for that layout.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.views.EasyPickerView;

/**
 * Holds the views with ids in the chose_city layout.
 */
public abstract class ChoseCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancle;
    @NonNull
    public final TextView commit;
    @NonNull
    public final EasyPickerView pick1;
    @NonNull
    public final EasyPickerView pick2;
    @NonNull
    public final EasyPickerView pick3;

    /**
     * Fields keep the order of these parameters, and the subclass passes slots 1 to 5 in the same
     * order.
     */
    protected ChoseCityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancle
        , TextView commit
        , EasyPickerView pick1
        , EasyPickerView pick2
        , EasyPickerView pick3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancle = cancle;
        this.commit = commit;
        this.pick1 = pick1;
        this.pick2 = pick2;
        this.pick3 = pick3;
    }

    @NonNull
    public static ChoseCityBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChoseCityBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChoseCityBinding>inflate(inflater, R.layout.chose_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChoseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChoseCityBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // The inflated view has no parent; it must be added to a container before it shows on
        // screen.
        return DataBindingUtil.<ChoseCityBinding>inflate(inflater, R.layout.chose_city, null, false, bindingComponent);
    }

    public static ChoseCityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from chose_city rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChoseCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ChoseCityBinding) bind(bindingComponent, view, R.layout.chose_city);
    }
}
