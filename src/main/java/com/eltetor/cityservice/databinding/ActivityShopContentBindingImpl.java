/*
 * Fills the shop-content binding by collecting the views with listed ids from an inflated
 * activity_shop_content tree into fixed slots. The constructor then casts each slot into the
 * matching parent field. The layout binds no data, so the binding's only state is one dirty bit.
 * invalidateAll sets the bit and schedules a rebind, and executeBindings clears it without
 * changing any view.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityShopContentBindingImpl extends ActivityShopContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids plus slot 0 for the root give the size 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_rl, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.dizhi_ll, 7);
        sViewsWithIds.put(R.id.dizhi, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.rv1, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.nodata, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set at start means the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShopContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews are told apart only by this table: R.id.rv1 at slot 10 becomes rv1
        // and R.id.rv at slot 12 becomes rv. Swapping the indices here would compile and swap the
        // views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[9]
            , (RatingBar) bindings[5]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because no expression in the layout needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observable fields (the count passed up is 0), so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock that invalidateAll uses, so a request made
        // in between is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
