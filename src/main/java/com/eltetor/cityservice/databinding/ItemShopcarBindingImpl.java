/*
 * Builds the item_shopcar binding. mapBindings fills a 12-slot array from the inflated tree, with
 * the root in slot 0 and each view with an id in its sViewsWithIds slot. The constructor casts
 * those slots into the parent's fields, and keeps the root privately because the parent has no
 * field for it. The dirty flag then passes through invalidateAll, hasPendingBindings and
 * executeBindings. With no variables or observed fields, a pass leaves every view unchanged.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ItemShopcarBindingImpl extends ItemShopcarBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 through 11; adding a view means adding a slot here and raising
        // the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_rl, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.shop_name, 3);
        sViewsWithIds.put(R.id.jdl, 4);
        sViewsWithIds.put(R.id.haopinglv, 5);
        sViewsWithIds.put(R.id.delete_rl, 6);
        sViewsWithIds.put(R.id.delete_tv, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.heji, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemShopcarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent parameter order, not the slot order. For example, R.id.btn maps
     * to slot 11, so bindings[11] is passed first, as btn, while slot 1 goes last, as shopRl.
     */
    private ItemShopcarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (CheckBox) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // The root LinearLayout from slot 0 is kept in mboundView0, since no public field names
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root carry this binding, so a later
        // bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write and the read-and-clear in executeBindings never interleave.
        synchronized(this) {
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

    /**
     * No observables are registered, since localFieldCount is 0, so no change is ever acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock; the copy in dirtyFlags is never read, so no view is
        // touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
