/*
 * Provides a binding type for the fragment_classfiy_tab layout that exposes no view fields, only
 * the root through ViewDataBinding's getRoot. Static inflate and bind overloads create it. Those
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent() and forward to the full
 * versions. The full versions pass R.layout.fragment_classfiy_tab to DataBindingUtil so it builds
 * the matching subclass.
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

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the fragment_classfiy_tab layout.
 */
public abstract class FragmentClassfiyTabBinding extends ViewDataBinding {

    /**
     * No view parameters follow localFieldCount because the subclass maps no ids.
     */
    protected FragmentClassfiyTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentClassfiyTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassfiyTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentClassfiyTabBinding>inflate(inflater, R.layout.fragment_classfiy_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentClassfiyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassfiyTabBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return DataBindingUtil.<FragmentClassfiyTabBinding>inflate(inflater, R.layout.fragment_classfiy_tab, null, false, bindingComponent);
    }

    public static FragmentClassfiyTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassfiyTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout; the returned object is cast to this type.
        return (FragmentClassfiyTabBinding) bind(bindingComponent, view, R.layout.fragment_classfiy_tab);
    }
}
