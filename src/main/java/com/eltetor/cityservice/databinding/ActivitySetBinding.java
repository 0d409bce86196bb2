/*
 * Gives typed access to the eight views of the activity_set layout and the static ways to obtain
 * them. The inflate overloads create the views through DataBindingUtil.inflate with
 * R.layout.activity_set. The bind overloads wrap a view already inflated from that layout. Any
 * overload without a component uses DataBindingUtil.getDefaultComponent(), and the fields, once
 * set by the constructor, never change.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySetBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout aboutRl;

    @NonNull
    public final TextView clean;

    @NonNull
    public final RelativeLayout cleanRl;

    @NonNull
    public final RelativeLayout feedbookRl;

    @NonNull
    public final RelativeLayout loginOutRl;

    @NonNull
    public final RelativeLayout mineinfoBackRl;

    @NonNull
    public final TextView phone;

    @NonNull
    public final RelativeLayout phoneRl;

    /**
     * Six of the eight views are RelativeLayouts and two are TextViews, so the compiler cannot
     * catch same-typed arguments given in the wrong order. Only the subclass's slot indices decide
     * which view lands in each field.
     */
    protected ActivitySetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout aboutRl
        , TextView clean
        , RelativeLayout cleanRl
        , RelativeLayout feedbookRl
        , RelativeLayout loginOutRl
        , RelativeLayout mineinfoBackRl
        , TextView phone
        , RelativeLayout phoneRl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.aboutRl = aboutRl;
        this.clean = clean;
        this.cleanRl = cleanRl;
        this.feedbookRl = feedbookRl;
        this.loginOutRl = loginOutRl;
        this.mineinfoBackRl = mineinfoBackRl;
        this.phone = phone;
        this.phoneRl = phoneRl;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached root that gets no layout parameters from a
        // parent.
        return (ActivitySetBinding)DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, null, false, bindingComponent);
    }

    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_set; the layout id is what ties the view to this binding
     * class.
     */
    public static ActivitySetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetBinding)bind(bindingComponent, view, R.layout.activity_set);
    }
  
}
