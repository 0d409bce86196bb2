/*
 * Exposes the nine views of the item_tab layout as typed public fields, including an
 * OrderConfirmGridView and two LinearLayouts. Static factories inflate the layout or wrap a view
 * already inflated from it. Overloads lacking a DataBindingComponent forward to their counterparts
 * with DataBindingUtil's default component. Those counterparts give R.layout.item_tab to
 * DataBindingUtil or ViewDataBinding.bind, which create the concrete binding that assigns these
 * fields once in its constructor.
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
import com.eltetor.util.OrderConfirmGridView;

public abstract class ItemTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final OrderConfirmGridView grid;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView juli;
    /**
     * ll and rl are both LinearLayouts, so only their position in the constructor tells them
     * apart.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final LinearLayout rl;
    @NonNull
    public final TextView xiaoliang;

    /**
     * Every argument lands in a final field exactly once. The two LinearLayout parameters rely on
     * position, so reordering them would silently swap ll and rl.
     */
    protected ItemTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , OrderConfirmGridView grid
        , ImageView img
        , TextView juli
        , LinearLayout ll
        , TextView nameTv
        , RatingBar rating
        , LinearLayout rl
        , TextView xiaoliang
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.grid = grid;
        this.img = img;
        this.juli = juli;
        this.ll = ll;
        this.nameTv = nameTv;
        this.rating = rating;
        this.rl = rl;
        this.xiaoliang = xiaoliang;
    }

    /**
     * root may be null. When attachToRoot is true, the inflated item is added to root before being
     * returned.
     */
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Together with the parentless overload, this is the only inflating method that names
     * R.layout.item_tab.
     */
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTabBinding>inflate(inflater, R.layout
                .item_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is not attached to any parent; the caller must add its root view to a hierarchy.
     */
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTabBinding>inflate(inflater, R.layout
                .item_tab, null, false, bindingComponent);
    }

    public static ItemTabBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for a view inflated from item_tab, keyed by that layout id, and casts
     * it to this type.
     */
    public static ItemTabBinding bind(@NonNull View view,
                                      @Nullable DataBindingComponent bindingComponent) {
        return (ItemTabBinding)bind(bindingComponent, view, R.layout.item_tab);
    }
}
