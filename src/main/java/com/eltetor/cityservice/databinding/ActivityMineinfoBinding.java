/*
 * Exposes the activity_mineinfo layout's views as final typed fields: four RelativeLayouts, an
 * ImageView and two TextViews. Static inflate overloads complete a missing parent, attach flag or
 * binding component and then call DataBindingUtil.inflate with this layout's resource. The bind
 * overloads wrap a view inflated earlier. The constructor records the views a subclass has found,
 * and since the fields are final, a binding always refers to the views of the tree it was made
 * for.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_mineinfo layout.
 */
public abstract class ActivityMineinfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout changePassRl;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final RelativeLayout headRl;
    @NonNull
    public final RelativeLayout mineinfoBackRl;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nameRl;
    @NonNull
    public final TextView phone;

    /**
     * Views arrive in name order, not layout order, and the subclass is responsible for matching
     * them. localFieldCount is the count of observable fields.
     */
    protected ActivityMineinfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout changePassRl
        , ImageView headImg
        , RelativeLayout headRl
        , RelativeLayout mineinfoBackRl
        , TextView name
        , RelativeLayout nameRl
        , TextView phone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changePassRl = changePassRl;
        this.headImg = headImg;
        this.headRl = headRl;
        this.mineinfoBackRl = mineinfoBackRl;
        this.name = name;
        this.nameRl = nameRl;
        this.phone = phone;
    }

    @NonNull
    public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // root may be null; with attachToRoot false the tree is returned without being added to
        // it.
        return DataBindingUtil.<ActivityMineinfoBinding>inflate(inflater, R.layout.activity_mineinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to the parented overload with a null parent and attachToRoot false.
        return DataBindingUtil.<ActivityMineinfoBinding>inflate(inflater, R.layout.activity_mineinfo, null, false, bindingComponent);
    }

    public static ActivityMineinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_mineinfo layout, as the binding is
        // found by that layout id.
        return (ActivityMineinfoBinding) bind(bindingComponent, view, R.layout.activity_mineinfo);
    }
}
