/*
 * Produces the concrete binding for activity_classfiy_content. mapBindings walks the root once and
 * fills a fifteen-slot array: slot 0 gets the root LinearLayout, and slots 1 to 14 get the views
 * found by the ids in sViewsWithIds. The private constructor casts each slot to its view type,
 * hands the views to the parent in parameter order, then tags the root and schedules a first
 * rebind. A rebind only resets the dirty flag to zero, because executeBindings sets no view
 * properties.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityClassfiyContentBindingImpl extends ActivityClassfiyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow a fixed numbering, from back at 1 to nodata at 14, and the
        // constructor's casts rely on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.moren_rl, 4);
        sViewsWithIds.put(R.id.moren_tv, 5);
        sViewsWithIds.put(R.id.juli_rl, 6);
        sViewsWithIds.put(R.id.juli_tv, 7);
        sViewsWithIds.put(R.id.juli_img, 8);
        sViewsWithIds.put(R.id.pingfen_rl, 9);
        sViewsWithIds.put(R.id.pingfen_tv, 10);
        sViewsWithIds.put(R.id.pingfen_img, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.nodata, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClassfiyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 through 14, the highest value put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClassfiyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second parameter is juliImg, and R.id.juli_img was put at 8, so bindings[8] is cast
        // to ImageView. Moving an id to another slot without updating this list would cause a
        // ClassCastException or hand a field the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (SmartRefreshLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so a later executePendingBindings or frame
        // callback runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The local field count passed up is 0, so no observable fields are registered and no
        // field change can mark the binding dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
