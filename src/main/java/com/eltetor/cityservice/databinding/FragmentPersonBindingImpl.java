/*
 * Builds the fragment_person binding by finding each view with an id once, casting it and passing
 * it to the parent constructor, then tracking whether a rebind is pending. The static table gives
 * each view id a slot in the array that mapBindings fills, with slot 0 kept for the root
 * NestedScrollView. No variables are declared and no fields are observed, so executeBindings only
 * clears the dirty flags and a rebind leaves every view as it was.
 */
package com.eltetor.cityservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltetor.cityservice.R;

public class FragmentPersonBindingImpl extends FragmentPersonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 match the 15 ids below; for example address_rl goes to slot 12, which the
        // private constructor casts to RelativeLayout and passes as addressRl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.phone_tv, 3);
        sViewsWithIds.put(R.id.r0, 4);
        sViewsWithIds.put(R.id.r2, 5);
        sViewsWithIds.put(R.id.r3, 6);
        sViewsWithIds.put(R.id.r4, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.service_tv, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.collent_rl, 11);
        sViewsWithIds.put(R.id.address_rl, 12);
        sViewsWithIds.put(R.id.coupon_rl, 13);
        sViewsWithIds.put(R.id.daijinquan_rl, 14);
        sViewsWithIds.put(R.id.set_rl, 15);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1; every read
     * and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root in slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Slot 0 is the root, which must be a NestedScrollView or the cast throws; its tag is
        // cleared and setRootTag then records this binding on the root.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking any bit dirty is enough for hasPendingBindings to report true until
                // executeBindings runs.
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
        // No variable fields exist here, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock; with no bound expressions, nothing
        // uses the copy and no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
