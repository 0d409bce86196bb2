/*
 * Builds the item_tab binding. mapBindings fills 9 slots from the inflated tree: the root goes in
 * slot 0 and the eight views with ids go in the slots sViewsWithIds gives. The constructor casts
 * them into the parent's fields. The root itself becomes the public rl field, so no private root
 * field is needed. The dirty flag moves through invalidateAll, hasPendingBindings and
 * executeBindings, but with no variables or observed fields no view is ever updated.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.util.OrderConfirmGridView;

public class ItemTabBindingImpl extends ItemTabBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 for the ids plus slot 0 for the root give the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.xiaoliang, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.juli, 6);
        sViewsWithIds.put(R.id.grid, 7);
        sViewsWithIds.put(R.id.ll, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent parameter order. For example, R.id.grid is slot 7 and is passed
     * second, as grid, while the root in slot 0 is passed as rl.
     */
    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (OrderConfirmGridView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (RatingBar) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // rl is the root view here, so its tag is cleared before setRootTag stores this binding on
        // it.
        this.rl.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a pass, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write cannot interleave with executeBindings taking and zeroing the
        // flags.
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
     * Always false, since localFieldCount is 0 and nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock; the value taken is not read again, so the pass alters
        // no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
