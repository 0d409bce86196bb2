/*
 * Concrete binding for activity_address. A static table gives each of six view ids a slot, and the
 * constructor collects the inflated views into an array by those slots. It hands them to
 * ActivityAddressBinding in its parameter order, then marks itself dirty. With no variables, a
 * rebind pass only resets the flag.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not constructor order; slot 0 is the root.
        sViewsWithIds.put(R.id.head_rl, 1);
        sViewsWithIds.put(R.id.back_rl, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.nodata, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into parameter order: add sits in slot 3 yet is the first argument, and
        // headRl from slot 1 is the third.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Slot 0, the root LinearLayout, stays private to this class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit and asks for a rebind; executeBindings later zeroes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
