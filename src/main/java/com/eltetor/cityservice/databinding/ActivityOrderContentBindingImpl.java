/*
 * Concrete binding for activity_order_content. The public constructor has mapBindings fill a
 * sixteen-slot array from the view tree: slot 0 is the root LinearLayout and slots 1 to 15 hold
 * the views listed in sViewsWithIds. The private constructor casts those slots and passes them to
 * the parent in field-name order. The layout has no variables or observed fields, so dirty
 * tracking only records whether a rebind is pending, and executeBindings only clears that flag.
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

public class ActivityOrderContentBindingImpl extends ActivityOrderContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 15, and slot 0 belongs to the root. Adding an id means growing the
        // array size passed to mapBindings and casting the new slot in the private constructor.
        sViewsWithIds.put(R.id.notice_content_back_rl, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.name2, 3);
        sViewsWithIds.put(R.id.phone2, 4);
        sViewsWithIds.put(R.id.look_address_rl, 5);
        sViewsWithIds.put(R.id.gongsi_name, 6);
        sViewsWithIds.put(R.id.gongsi_place, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.name1, 9);
        sViewsWithIds.put(R.id.phone1, 10);
        sViewsWithIds.put(R.id.address3, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.order_time, 14);
        sViewsWithIds.put(R.id.remaker_tv, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen id views. A size smaller than the highest slot number plus
        // one would leave no room for the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's field-name order, so the slot numbers jump around.
        // address3 comes from slot 11 and is the first argument, rv comes from slot 12, and type
        // comes from slot 2 and is the last argument. Most of these are TextView casts, so a
        // swapped slot would still compile and would bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, and it means a full rebind. The lock
                // orders this write against executeBindings.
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
        // With nothing observed, no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value, and keeps neither.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen in one locked block, so no other thread sees the flag partly
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
