/*
 * Exposes the activity_homepage layout's pager and its bottom bar as final typed fields: four
 * LinearLayout containers, each paired by name with an ImageView and a TextView for home, discount
 * info, shopcar and mine. Static inflate overloads supply a default parent, attach flag or binding
 * component before calling DataBindingUtil.inflate with this layout's resource. The bind overloads
 * wrap a view already inflated from it. The constructor only records the thirteen views it
 * receives, and the subclass decides which located view fills which parameter; the fields are
 * never reassigned afterwards.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_homepage layout.
 */
public abstract class ActivityHomepageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomDiscountInfoImg;
    @NonNull
    public final TextView bottomDiscountInfoText;
    @NonNull
    public final ImageView bottomHomeImg;
    @NonNull
    public final TextView bottomHomeText;
    @NonNull
    public final ImageView bottomMineImg;
    @NonNull
    public final TextView bottomMineText;
    @NonNull
    public final ImageView bottomShopcarImg;
    @NonNull
    public final TextView bottomShopcarText;
    @NonNull
    public final LinearLayout homeBottomDiscountInfoLl;
    @NonNull
    public final LinearLayout homeBottomHomeLl;
    @NonNull
    public final LinearLayout homeBottomMineLl;
    @NonNull
    public final LinearLayout homeBottomShopcarLl;
    @NonNull
    public final ViewPager viewpagerHome;

    /**
     * Parameters are in name order, not layout order, and the NonNull annotations promise all
     * thirteen views are present. localFieldCount is the number of observable fields tracked.
     */
    protected ActivityHomepageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView bottomDiscountInfoImg
        , TextView bottomDiscountInfoText
        , ImageView bottomHomeImg
        , TextView bottomHomeText
        , ImageView bottomMineImg
        , TextView bottomMineText
        , ImageView bottomShopcarImg
        , TextView bottomShopcarText
        , LinearLayout homeBottomDiscountInfoLl
        , LinearLayout homeBottomHomeLl
        , LinearLayout homeBottomMineLl
        , LinearLayout homeBottomShopcarLl
        , ViewPager viewpagerHome
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDiscountInfoImg = bottomDiscountInfoImg;
        this.bottomDiscountInfoText = bottomDiscountInfoText;
        this.bottomHomeImg = bottomHomeImg;
        this.bottomHomeText = bottomHomeText;
        this.bottomMineImg = bottomMineImg;
        this.bottomMineText = bottomMineText;
        this.bottomShopcarImg = bottomShopcarImg;
        this.bottomShopcarText = bottomShopcarText;
        this.homeBottomDiscountInfoLl = homeBottomDiscountInfoLl;
        this.homeBottomHomeLl = homeBottomHomeLl;
        this.homeBottomMineLl = homeBottomMineLl;
        this.homeBottomShopcarLl = homeBottomShopcarLl;
        this.viewpagerHome = viewpagerHome;
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityHomepageBinding>inflate(inflater, R.layout.activity_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Same as the parented form with a null parent and attachToRoot false, so the root comes
        // back detached.
        return DataBindingUtil.<ActivityHomepageBinding>inflate(inflater, R.layout.activity_homepage, null, false, bindingComponent);
    }

    public static ActivityHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_homepage layout, since the lookup is
        // keyed by that layout id. The result is cast back to this type.
        return (ActivityHomepageBinding) bind(bindingComponent, view, R.layout.activity_homepage);
    }
}
