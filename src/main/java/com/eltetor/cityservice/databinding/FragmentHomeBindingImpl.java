/*
 * Fills FragmentHomeBinding from an inflated tree whose root is a LinearLayout. sViewsWithIds
 * gives the fifteen ids slots 1 to 15, mapBindings fills a 16-slot array from the tree, and the
 * private constructor casts each slot into the superclass constructor in field-name order. After
 * construction one dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings; no view is written.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these calls: swip 1, appBarlayout 2, banner 3, r1 to r5 take 4
        // to 8, l1 to l4 take 9 to 12, and recy, r11l and search_layout take 13 to 15.
        sViewsWithIds.put(R.id.swip, 1);
        sViewsWithIds.put(R.id.appBarlayout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.r1, 4);
        sViewsWithIds.put(R.id.r2, 5);
        sViewsWithIds.put(R.id.r3, 6);
        sViewsWithIds.put(R.id.r4, 7);
        sViewsWithIds.put(R.id.r5, 8);
        sViewsWithIds.put(R.id.l1, 9);
        sViewsWithIds.put(R.id.l2, 10);
        sViewsWithIds.put(R.id.l3, 11);
        sViewsWithIds.put(R.id.l4, 12);
        sViewsWithIds.put(R.id.recy, 13);
        sViewsWithIds.put(R.id.r11l, 14);
        sViewsWithIds.put(R.id.search_layout, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence to match field-name order: r1 comes from slot 4, r11l
        // from slot 14 and r2 from slot 5, and swip, slot 1, comes last.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (Banner) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (LinearLayout) bindings[15]
            , (SwipeRefreshLayout) bindings[1]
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
        // No observed objects exist, so field changes never dirty this binding.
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
            // Clearing the flags is what makes hasPendingBindings return false after a pass; no
            // view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
