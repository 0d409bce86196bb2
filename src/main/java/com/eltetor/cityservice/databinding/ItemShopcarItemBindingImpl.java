/*
 * Builds the item_shopcar_item binding. mapBindings fills 8 slots from the inflated tree: the root
 * goes in slot 0 and the seven views with ids go in slots 1 to 7 as sViewsWithIds assigns. The
 * constructor casts them into the parent's fields and keeps the RelativeLayout root privately. The
 * usual dirty-flag cycle follows, but with no variables or observed fields, executeBindings
 * updates nothing.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ItemShopcarItemBindingImpl extends ItemShopcarItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices cast in the private constructor; an extra id
        // needs a new slot and a larger count for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_checkbox2, 1);
        sViewsWithIds.put(R.id.goods_img2, 2);
        sViewsWithIds.put(R.id.goods_name2, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.jian, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.jia, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemShopcarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Parent order differs from slot order. For example, R.id.jia is slot 7 but is passed fourth,
     * as jia, while R.id.jian is slot 5 and is passed fifth.
     */
    private ItemShopcarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // The root from slot 0 is held privately, because the parent has no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag so setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass; hasPendingBindings stays true until the pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so neither sees a
        // half-updated flag.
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
     * Returns false because nothing is observed when localFieldCount is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; the value taken is unused, so the pass has no visible
        // effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
