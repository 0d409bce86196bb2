/*
 * Holds direct references to the views of the fragment_person layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to its sibling, so
 * every inflate path ends in DataBindingUtil.inflate with R.layout.fragment_person. The protected
 * constructor assigns each field once, after a subclass has located the views, so the references
 * stay fixed for the life of the binding.
 */
package com.eltetor.cityservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract, so callers obtain instances only through the static factories, which return whatever
 * binding DataBindingUtil builds for this layout id.
 */
public abstract class FragmentPersonBinding extends android.databinding.ViewDataBinding {

    /**
     * Each public field is one view of the layout, typed by its widget class, set once in the
     * constructor and never reassigned.
     */
    public final android.widget.RelativeLayout addressRl;

    public final android.widget.RelativeLayout collentRl;

    public final android.widget.RelativeLayout couponRl;

    public final android.widget.RelativeLayout daijinquanRl;

    public final android.widget.ImageView img;

    public final android.widget.LinearLayout ll;

    public final android.widget.TextView nameTv;

    public final android.widget.TextView phoneTv;

    /**
     * r0, r2, r3 and r4 are plain RelativeLayout references; the code gives them no other role.
     */
    public final android.widget.RelativeLayout r0;

    public final android.widget.RelativeLayout r2;

    public final android.widget.RelativeLayout r3;

    public final android.widget.RelativeLayout r4;

    public final android.widget.RelativeLayout rl;

    public final android.widget.TextView serviceTv;

    public final android.widget.RelativeLayout setRl;

    /**
     * Assignment is positional, so the view arguments must arrive in exactly this order; a swap of
     * two same-typed views would silently bind the wrong one. localFieldCount goes straight to
     * ViewDataBinding as the count of observed fields.
     */
    protected FragmentPersonBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout addressRl, android.widget.RelativeLayout collentRl, android.widget.RelativeLayout couponRl
        , android.widget.RelativeLayout daijinquanRl, android.widget.ImageView img, android.widget.LinearLayout ll
        , android.widget.TextView nameTv, android.widget.TextView phoneTv, android.widget.RelativeLayout r0, android.widget.RelativeLayout r2
        , android.widget.RelativeLayout r3, android.widget.RelativeLayout r4, android.widget.RelativeLayout rl
        , android.widget.TextView serviceTv, android.widget.RelativeLayout setRl) {
        super(bindingComponent, root, localFieldCount);
        this.addressRl = addressRl;
        this.collentRl = collentRl;
        this.couponRl = couponRl;
        this.daijinquanRl = daijinquanRl;
        this.img = img;
        this.ll = ll;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.r0 = r0;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.rl = rl;
        this.serviceTv = serviceTv;
        this.setRl = setRl;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentPersonBinding)android.databinding.DataBindingUtil.<FragmentPersonBinding>inflate(inflater, com.eltetor.cityservice.R.layout.fragment_person, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: root is null and attachToRoot is false, so the returned root view
     * has no layout parameters from a container.
     */
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentPersonBinding)android.databinding.DataBindingUtil.<FragmentPersonBinding>inflate(inflater, com.eltetor.cityservice.R.layout.fragment_person, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating; the view must be the root of a fragment_person
     * layout, because the lookup is keyed by that layout id.
     */
    public static FragmentPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentPersonBinding)bind(component, view, com.eltetor.cityservice.R.layout.fragment_person);
    }
}
