/*
 * Creates the concrete activity_new_receiving_address binding. A static table assigns ten ids the
 * slots 1 to 10 in layout order, and mapBindings fills an eleven-entry array in one walk of the
 * inflated tree. The private constructor casts each slot to the type the base declares and keeps
 * slot 0 as the root LinearLayout. The layout binds no data, so the rebind methods only set, test
 * and clear a dirty flag under the object's lock.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ActivityNewReceivingAddressBindingImpl extends ActivityNewReceivingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name_et, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.r3, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.address_et, 9);
        sViewsWithIds.put(R.id.new_address_btn, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewReceivingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids, so it must exceed the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewReceivingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base's name order: addressEt, slot 9, is passed first, and
        // newAddressBtn, slot 10, is passed fourth. Changing a view's type in the layout breaks
        // its cast.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (RelativeLayout) bindings[1]
            , (EditText) bindings[3]
            , (Button) bindings[10]
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole binding dirty with one bit before requestRebind schedules
                // executeBindings.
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
        // No observable fields are registered, so no change can request a rebind.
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
