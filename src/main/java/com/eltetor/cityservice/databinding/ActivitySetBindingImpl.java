/*
 * Builds the settings binding by mapping each listed view id of an inflated activity_set tree to a
 * slot, then casting the slots into the parent's fields. The layout has no variables, so the
 * binding's only state is one dirty bit. invalidateAll sets that bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, so eight ids plus the root make the size 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mineinfo_back_rl, 1);
        sViewsWithIds.put(R.id.about_rl, 2);
        sViewsWithIds.put(R.id.feedbook_rl, 3);
        sViewsWithIds.put(R.id.phone_rl, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.clean_rl, 6);
        sViewsWithIds.put(R.id.clean, 7);
        sViewsWithIds.put(R.id.login_out_rl, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.clean is slot 7 and becomes the clean TextView, while R.id.clean_rl at
        // slot 6 becomes cleanRl; an id placed at a wrong slot would throw ClassCastException here
        // or bind the wrong view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's old tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones starting value to one bit that means a rebind is pending.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds nothing, since the layout declares no variables; it reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so hasPendingBindings returns false
        // afterwards until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
