/*
 * Fills the ActivityRetrievePassBinding view fields from a tree rooted in a NestedScrollView.
 * Nineteen view IDs map to slots 1 to 19, mapBindings fills a 20-entry array in one walk, and the
 * private constructor casts each slot into the superclass field of the same name. A dirty flag
 * guarded by synchronized(this) tracks pending work: the constructor's invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltetor.cityservice.R;

public class ActivityRetrievePassBindingImpl extends ActivityRetrievePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These IDs reuse the register_ names but are numbered differently from the register
        // table; register_code_rl is 5 here and 8 there. The two tables and their casts therefore
        // cannot be copied between classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regiter_tv, 1);
        sViewsWithIds.put(R.id.register_user_rl, 2);
        sViewsWithIds.put(R.id.register_user_et, 3);
        sViewsWithIds.put(R.id.register_user_img, 4);
        sViewsWithIds.put(R.id.register_code_rl, 5);
        sViewsWithIds.put(R.id.register_code_et, 6);
        sViewsWithIds.put(R.id.register_code_img, 7);
        sViewsWithIds.put(R.id.register_getcode_btn, 8);
        sViewsWithIds.put(R.id.register_pass_rl, 9);
        sViewsWithIds.put(R.id.register_pass_et, 10);
        sViewsWithIds.put(R.id.register_pass_img, 11);
        sViewsWithIds.put(R.id.register_pass_imgbtn, 12);
        sViewsWithIds.put(R.id.register_confirmpass_rl, 13);
        sViewsWithIds.put(R.id.register_confirmpass_et, 14);
        sViewsWithIds.put(R.id.register_confirmpass_img, 15);
        sViewsWithIds.put(R.id.register_confirmpass_imgbtn, 16);
        sViewsWithIds.put(R.id.register_register_btn, 17);
        sViewsWithIds.put(R.id.register_ll, 18);
        sViewsWithIds.put(R.id.register_protocol, 19);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ActivityRetrievePassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, with indices taken from the table.
        // registerCodeEt comes first and takes bindings[6], because R.id.register_code_et maps to
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag on the slot-0 root view before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones initial value; both are nonzero and so both
                // count as pending.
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
        // No variables are declared, so every call returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a later invalidateAll sets
            // them again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* Flag for ViewDataBinding.executePendingBindings() */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
