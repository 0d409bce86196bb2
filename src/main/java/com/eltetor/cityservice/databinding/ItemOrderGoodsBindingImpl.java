/*
 * Builds an ItemOrderGoodsBinding for a LinearLayout root. The public constructor lets mapBindings
 * fill a 14-slot array from the view tree. The private one casts slots 1 to 13 into the super
 * constructor and keeps slot 0, the root, as mboundView0. It then tags the root with this binding
 * and calls invalidateAll, which sets mDirtyFlags and requests a rebind. There are no variables or
 * observable fields, so executeBindings only clears the flags and changes no view.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts: slot 0 is reserved for the root, so the 13
        // ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_name, 1);
        sViewsWithIds.put(R.id.jdl, 2);
        sViewsWithIds.put(R.id.hpl, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.time_rl, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.youhuiquan_rl, 7);
        sViewsWithIds.put(R.id.youhuiquan_contetn, 8);
        sViewsWithIds.put(R.id.youhui_money, 9);
        sViewsWithIds.put(R.id.yunfei_tv, 10);
        sViewsWithIds.put(R.id.yunfei_money, 11);
        sViewsWithIds.put(R.id.edit, 12);
        sViewsWithIds.put(R.id.price, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 id slots plus the root slot; the array size must stay above the largest
        // slot number in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount: no observable fields are tracked, and onFieldChange returns
        // false. Each cast pairs a slot with its id, for example slot 12 is edit and slot 13 is
        // price.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // mboundView0 is the root; its tag is cleared here, and setRootTag then leaves this
        // binding as the root's tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, so marking everything dirty means
                // setting just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as invalidateAll and executeBindings, so it sees their writes
        // to mDirtyFlags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step: if invalidateAll runs concurrently, it
        // either sets the bit before this step or sets it again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
