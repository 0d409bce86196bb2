/*
 * Builds the item_search binding. mapBindings walks the inflated tree once, placing the root in
 * slot 0 and each view with an id in the slot sViewsWithIds assigns. The private constructor then
 * casts those slots into the parent's fields. A dirty flag drives the rebind cycle: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it. There are no variables or
 * observed fields, so a pass updates no view.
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

public class ItemSearchBindingImpl extends ItemSearchBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 7 and slot 0 is kept for the root, which is why mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.xiaoliang, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.juli, 6);
        sViewsWithIds.put(R.id.qisong, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. For example, R.id.content
     * maps to slot 5, so bindings[5] is passed first, as content.
     */
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (RatingBar) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view, so a
        // later bind on the same view can find it.
        this.rl.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking and zeroing the
        // same flags.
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
     * Always false: localFieldCount is 0 and nothing observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id, ignores the value and reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. The value taken is not used afterwards, so
        // the pass changes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
