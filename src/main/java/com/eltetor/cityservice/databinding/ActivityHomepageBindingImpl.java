/*
 * Creates the concrete activity_homepage binding. A static table assigns each of the thirteen id'd
 * views a slot, and mapBindings fills a fourteen-entry array in one walk of the tree. The private
 * constructor casts each slot to its declared type, hands the views to the base class and keeps
 * slot 0 as the root LinearLayout. Nothing in the layout is bound to data, so invalidation and
 * executeBindings only set and clear a dirty flag under the object's lock.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ActivityHomepageBindingImpl extends ActivityHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers follow document order: the pager comes first, then each bottom container
        // followed by the image and text sharing its name part.
        sViewsWithIds.put(R.id.viewpager_home, 1);
        sViewsWithIds.put(R.id.home_bottom_home_ll, 2);
        sViewsWithIds.put(R.id.bottom_home_img, 3);
        sViewsWithIds.put(R.id.bottom_home_text, 4);
        sViewsWithIds.put(R.id.home_bottom_discount_info_ll, 5);
        sViewsWithIds.put(R.id.bottom_discount_info_img, 6);
        sViewsWithIds.put(R.id.bottom_discount_info_text, 7);
        sViewsWithIds.put(R.id.home_bottom_shopcar_ll, 8);
        sViewsWithIds.put(R.id.bottom_shopcar_img, 9);
        sViewsWithIds.put(R.id.bottom_shopcar_text, 10);
        sViewsWithIds.put(R.id.home_bottom_mine_ll, 11);
        sViewsWithIds.put(R.id.bottom_mine_img, 12);
        sViewsWithIds.put(R.id.bottom_mine_text, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the array length, one for the root plus thirteen ids. The count must exceed
        // the largest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in name order, so slots are shuffled: bottomDiscountInfoImg, slot
        // 6, goes first, and viewpagerHome, slot 1, goes last. Each cast throws ClassCastException
        // if that view's type changes in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
