/*
 * Fills FragmentEvaluateBinding from an inflated tree whose root is a LinearLayout. sViewsWithIds
 * gives each of the eighteen ids a slot from 1 to 18, mapBindings fills a 19-slot array from the
 * tree, and the private constructor casts each slot into the superclass constructor in field-name
 * order. After that a single dirty bit is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, and no view is written.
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
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentEvaluateBindingImpl extends FragmentEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the order the ids are put: each l view is followed by its item_table_num
        // and item_table_tv, so l2 takes 4, item_table_num2 5 and item_table_tv2 6.
        sViewsWithIds.put(R.id.l1, 1);
        sViewsWithIds.put(R.id.item_table_num1, 2);
        sViewsWithIds.put(R.id.item_table_tv1, 3);
        sViewsWithIds.put(R.id.l2, 4);
        sViewsWithIds.put(R.id.item_table_num2, 5);
        sViewsWithIds.put(R.id.item_table_tv2, 6);
        sViewsWithIds.put(R.id.l3, 7);
        sViewsWithIds.put(R.id.item_table_num3, 8);
        sViewsWithIds.put(R.id.item_table_tv3, 9);
        sViewsWithIds.put(R.id.l4, 10);
        sViewsWithIds.put(R.id.item_table_num4, 11);
        sViewsWithIds.put(R.id.item_table_tv4, 12);
        sViewsWithIds.put(R.id.l5, 13);
        sViewsWithIds.put(R.id.item_table_num5, 14);
        sViewsWithIds.put(R.id.item_table_tv5, 15);
        // After the fifteen numbered views, refreshLayout takes 16, rv 17 and nodata 18.
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.nodata, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because super takes views in field-name order, the slots read out of sequence:
        // itemTableNum1 to 5 come from slots 2, 5, 8, 11 and 14 (steps of 3), and nodata, slot 18,
        // is passed before refreshLayout, slot 16.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (SmartRefreshLayout) bindings[16]
            , (RecyclerView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is nothing observed to report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock so hasPendingBindings turns false; no view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
