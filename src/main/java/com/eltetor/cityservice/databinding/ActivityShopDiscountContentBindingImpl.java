/*
 * Concrete binding for the shop discount content layout. The public constructor has mapBindings
 * fill a twelve-slot array: slot 0 is the root LinearLayout and slots 1 to 11 hold the views whose
 * ids are listed in sViewsWithIds. The private constructor casts each slot to its widget type and
 * passes the views to the parent's constructor. The layout declares no variables and no observed
 * fields, so the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * only resets that flag.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ActivityShopDiscountContentBindingImpl extends ActivityShopDiscountContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot from 1 to 11, and slot 0 is left for the root. The slot numbers
        // here and the indexes read in the private constructor must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_content_back_rl, 1);
        sViewsWithIds.put(R.id.head_rl, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.address_ll, 7);
        sViewsWithIds.put(R.id.dizhi, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.tv, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShopDiscountContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShopDiscountContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not the slot order. address_ll
        // comes from slot 7 as the first argument, dizhi comes from slot 8, and tv comes from slot
        // 11 as the last. Six of the eleven are TextView casts, so a mistake between two of them
        // would still compile.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (RatingBar) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the binding reports pending work as soon
        // as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means a full rebind. The lock orders this write
                // against executeBindings.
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
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value, and stores neither.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked block reads and clears the flag, so after this runs hasPendingBindings
            // returns false until the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
