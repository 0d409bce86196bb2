/*
 * Builds the fragment_service binding by collecting the views that have ids into an array once,
 * casting each slot to its widget type and passing them to the parent constructor, then tracking
 * whether a rebind is pending. The static table assigns each view id a slot, with slot 0 kept for
 * the root RelativeLayout. No variables are declared and no fields are observed, so
 * executeBindings only resets the dirty flags and no view content is ever written.
 */
package com.eltetor.cityservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltetor.cityservice.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 follow the ids below; for example banner takes slot 1 and buy_btn slot 32,
        // and the private constructor reads the same numbers when it casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.like, 3);
        sViewsWithIds.put(R.id.price_ll, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.xiaoliang, 7);
        sViewsWithIds.put(R.id.shop, 8);
        sViewsWithIds.put(R.id.shop_name, 9);
        sViewsWithIds.put(R.id.jiedanlv, 10);
        sViewsWithIds.put(R.id.haopinglv, 11);
        sViewsWithIds.put(R.id.time_rl, 12);
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.pingluns_rl, 17);
        sViewsWithIds.put(R.id.pinglin_right, 18);
        sViewsWithIds.put(R.id.pinglun_num, 19);
        sViewsWithIds.put(R.id.pinglun_rl, 20);
        sViewsWithIds.put(R.id.head, 21);
        sViewsWithIds.put(R.id.name_tv, 22);
        sViewsWithIds.put(R.id.time_tv, 23);
        sViewsWithIds.put(R.id.rating, 24);
        sViewsWithIds.put(R.id.content_tv, 25);
        sViewsWithIds.put(R.id.grid, 26);
        sViewsWithIds.put(R.id.nopinglun, 27);
        sViewsWithIds.put(R.id.bottom_ll, 28);
        sViewsWithIds.put(R.id.car, 29);
        sViewsWithIds.put(R.id.num, 30);
        sViewsWithIds.put(R.id.add_btn, 31);
        sViewsWithIds.put(R.id.buy_btn, 32);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1, and it is
     * only touched under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the root in slot 0 plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: the first argument, addBtn,
        // comes from slot 31, the second, banner, from slot 1; a slot number that disagrees with
        // the table would hand over the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (com.eltetor.util.OrderConfirmGridView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RatingBar) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, which must be a RelativeLayout for the cast to succeed; its tag is
        // cleared and setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 0x1 alone keeps hasPendingBindings true
                // until the next executeBindings.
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
        // The binding keeps no variable fields, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags atomically under the lock; since no expressions are bound,
        // the copy goes unused and no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
