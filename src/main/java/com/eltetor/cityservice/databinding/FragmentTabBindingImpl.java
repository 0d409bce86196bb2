/*
 * Connects a view tree whose root is a LinearLayout to the view fields declared by
 * FragmentTabBinding. A static table gives each of five view ids a slot number. The public
 * constructor has mapBindings collect the views into an array, and the private constructor casts
 * each slot and passes it to the superclass. A dirty-flag word, read and written under the
 * instance lock, records whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. No variables or observed fields are bound, so a rebind
 * only resets the flags.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTabBindingImpl extends FragmentTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings returns, and slot 0 belongs to
        // the root, so the ids start at 1. For example, R.id.rv maps to 2, and bindings[2] becomes
        // the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.nodata, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root's slot plus the five entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind it requests sees a binding whose fields are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so this single bit
                // marks the whole binding for a rebind.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps an invalidateAll from another
        // thread from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
