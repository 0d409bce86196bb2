/*
 * Concrete binding for item_evaluate. On construction it walks the root view once to collect the
 * root RelativeLayout and the six views with ids into an array. It hands those views to the
 * abstract parent and marks itself dirty. The layout has no variables or observable fields, so the
 * dirty-flag cycle changes no view: invalidateAll sets a flag, requestRebind schedules
 * executeBindings, and executeBindings clears the flag. The cycle serves only to keep
 * hasPendingBindings accurate.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.util.OrderConfirmGridView;

public class ItemEvaluateBindingImpl extends ItemEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each view id to its slot in the bindings array. Slot 0 is the root,
        // so the ids take slots 1 to 6 and mapBindings is asked for 7 slots. No layouts are
        // included, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.grid, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every view is found before any field
        // is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameter order. For example,
        // content_tv was put at slot 5, so bindings[5] goes first as contentTv, and head at slot 1
        // goes third. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (OrderConfirmGridView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RatingBar) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can force a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With no variables there is nothing to apply,
        // so the copy is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
