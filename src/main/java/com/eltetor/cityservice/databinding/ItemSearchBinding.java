/*
 * Exposes the views of the item_search layout as typed public fields, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory without a
 * DataBindingComponent argument forwards to its twin, passing DataBindingUtil's default component.
 * The twins hand R.layout.item_search to DataBindingUtil or to ViewDataBinding.bind, which create
 * the concrete binding whose constructor fills these fields. Callers then read the fields directly
 * instead of searching the view tree by id.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView juli;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView qisong;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final LinearLayout rl;
    @NonNull
    public final TextView xiaoliang;

    /**
     * The subclass passes each view already cast to its type, and each is stored once in a final
     * field, so a field keeps pointing at the same view for the binding's whole life.
     * localFieldCount goes straight to the base class.
     */
    protected ItemSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , ImageView img
        , TextView juli
        , TextView nameTv
        , TextView qisong
        , RatingBar rating
        , LinearLayout rl
        , TextView xiaoliang
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.img = img;
        this.juli = juli;
        this.nameTv = nameTv;
        this.qisong = qisong;
        this.rating = rating;
        this.rl = rl;
        this.xiaoliang = xiaoliang;
    }

    /**
     * root serves as the parent for layout parameters, and the inflated layout is added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parentless twin below, so the layout id is named
     * in only these two places and in bind.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout
                .item_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout
                .item_search, null, false, bindingComponent);
    }

    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for a view inflated from item_search, keyed by that layout id, and
     * casts it to this type.
     */
    public static ItemSearchBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchBinding)bind(bindingComponent, view, R.layout.item_search);
    }
}
