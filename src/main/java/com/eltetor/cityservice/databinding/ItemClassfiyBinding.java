/*
 * Exposes the nine views that have ids in the item_classfiy layout, including an ImageView, a
 * RatingBar and a LinearLayout, as final public fields. Static inflate overloads create the
 * layout, either with a parent and attach flag or detached. When no DataBindingComponent is given,
 * they use DataBindingUtil's default. The bind overloads wrap a view tree that is already
 * inflated. A subclass builds the instance and passes the views through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_classfiy layout.
 */
public abstract class ItemClassfiyBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView juli;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView peisong;
    @NonNull
    public final TextView qisongTv;
    @NonNull
    public final RatingBar rating;
    /**
     * In ItemClassfiyBindingImpl this field receives the layout's root view (slot 0), not a child
     * view.
     */
    @NonNull
    public final LinearLayout rl;
    @NonNull
    public final TextView xiaoliang;

    /**
     * The nine view parameters are in alphabetical order of field name, and each is stored in the
     * field of the same name. localFieldCount is passed to ViewDataBinding.
     */
    protected ItemClassfiyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , ImageView img
        , TextView juli
        , TextView nameTv
        , TextView peisong
        , TextView qisongTv
        , RatingBar rating
        , LinearLayout rl
        , TextView xiaoliang
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.img = img;
        this.juli = juli;
        this.nameTv = nameTv;
        this.peisong = peisong;
        this.qisongTv = qisongTv;
        this.rating = rating;
        this.rl = rl;
        this.xiaoliang = xiaoliang;
    }

    @NonNull
    public static ItemClassfiyBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassfiyBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // R.layout.item_classfiy is the only layout this method inflates. With attachToRoot true,
        // the new tree is added to root.
        return DataBindingUtil.<ItemClassfiyBinding>inflate(inflater, R.layout.item_classfiy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassfiyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassfiyBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached tree that the caller must add to a parent
        // itself.
        return DataBindingUtil.<ItemClassfiyBinding>inflate(inflater, R.layout.item_classfiy, null, false, bindingComponent);
    }

    public static ItemClassfiyBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads that take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassfiyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requests a binding of view as item_classfiy and casts it, so view is expected to be that
        // layout's root.
        return (ItemClassfiyBinding) bind(bindingComponent, view, R.layout.item_classfiy);
    }
}
