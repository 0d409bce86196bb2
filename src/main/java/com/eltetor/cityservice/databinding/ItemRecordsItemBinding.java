/*
 * Holds eight views of item_records_item in public final fields: four ImageViews, the LinearLayout
 * item and three TextViews. It also provides static inflate and bind entry points for that layout.
 * Overloads that lack a DataBindingComponent supply DataBindingUtil.getDefaultComponent() and
 * defer to the overloads that accept one. Those overloads pass R.layout.item_records_item to
 * DataBindingUtil.inflate or ViewDataBinding.bind, and the result is cast to this type.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the item_records_item layout.
 */
public abstract class ItemRecordsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hasImg;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;

    /**
     * Parameters of the same type can only be told apart by position: the four ImageViews must
     * come as hasImg, img1, img2, img3 and the TextViews as nameTv, price, title.
     */
    protected ItemRecordsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView hasImg
        , ImageView img1
        , ImageView img2
        , ImageView img3
        , LinearLayout item
        , TextView nameTv
        , TextView price
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hasImg = hasImg;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.item = item;
        this.nameTv = nameTv;
        this.price = price;
        this.title = title;
    }

    @NonNull
    public static ItemRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_records_item and returns the binding that DataBindingUtil creates for it.
        return DataBindingUtil.<ItemRecordsItemBinding>inflate(inflater, R.layout.item_records_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached root with no parent layout
        // params.
        return DataBindingUtil.<ItemRecordsItemBinding>inflate(inflater, R.layout.item_records_item, null, false, bindingComponent);
    }

    public static ItemRecordsItemBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated item_records_item root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecordsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (ItemRecordsItemBinding) bind(bindingComponent, view, R.layout.item_records_item);
    }
}
