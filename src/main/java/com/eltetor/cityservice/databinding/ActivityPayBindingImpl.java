/*
 * Binds the pay layout's view tree to the view fields of ActivityPayBinding. The static table
 * gives seven view IDs a slot each in the array that mapBindings fills, and the private
 * constructor casts those slots into the superclass fields. A dirty flag guarded by
 * synchronized(this) records pending work: the constructor's invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it. No variables or observable fields
 * are bound, so a rebind only resets that flag.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltetor.cityservice.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the seven IDs take slots 1 to 7 and the array size passed below is
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.wx_pay, 3);
        sViewsWithIds.put(R.id.wx_checkbox, 4);
        sViewsWithIds.put(R.id.zfb_pay, 5);
        sViewsWithIds.put(R.id.zfb_checkbox, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once through mapBindings to gather the views into an 8-slot array, then hands
     * that array to the private constructor so every cast reads from the same lookup.
     */
    public ActivityPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index in each cast comes from the table, not from the parameter order: R.id.price
        // maps to 2, so bindings[2] becomes the TextView argument. The leading 0 is the count of
        // observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 root view, then setRootTag stores this binding on root so
        // it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The value 1 replaces the all-ones start
                // value, which the field initializer sets as soon as the super constructor
                // returns.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* Flag for ViewDataBinding.executePendingBindings() */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
