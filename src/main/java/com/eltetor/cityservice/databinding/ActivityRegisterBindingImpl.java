/*
 * Fills the ActivityRegisterBinding view fields from a tree rooted in a NestedScrollView. The
 * static table gives each of 28 view IDs a slot, mapBindings walks the tree once into a 29-entry
 * array, and the private constructor casts each slot into the matching superclass field. The only
 * mutable state is the dirty flag, guarded by synchronized(this): invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it. Clearing the flag is
 * all a rebind does here, because no variables are bound.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltetor.cityservice.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so IDs start at 1, and the 29 passed to mapBindings is these
        // 28 entries plus that root slot. Adding a view ID means adding an entry here, raising
        // that count and adding a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regiter_tv, 1);
        sViewsWithIds.put(R.id.register_user_rl, 2);
        sViewsWithIds.put(R.id.register_user_et, 3);
        sViewsWithIds.put(R.id.register_user_img, 4);
        sViewsWithIds.put(R.id.register_username_rl, 5);
        sViewsWithIds.put(R.id.register_username_et, 6);
        sViewsWithIds.put(R.id.register_username_img, 7);
        sViewsWithIds.put(R.id.register_code_rl, 8);
        sViewsWithIds.put(R.id.register_code_et, 9);
        sViewsWithIds.put(R.id.register_code_img, 10);
        sViewsWithIds.put(R.id.register_getcode_btn, 11);
        sViewsWithIds.put(R.id.register_pass_rl, 12);
        sViewsWithIds.put(R.id.register_pass_et, 13);
        sViewsWithIds.put(R.id.register_pass_img, 14);
        sViewsWithIds.put(R.id.register_pass_imgbtn, 15);
        sViewsWithIds.put(R.id.register_confirmpass_rl, 16);
        sViewsWithIds.put(R.id.register_confirmpass_et, 17);
        sViewsWithIds.put(R.id.register_confirmpass_img, 18);
        sViewsWithIds.put(R.id.register_confirmpass_imgbtn, 19);
        sViewsWithIds.put(R.id.geren_ll, 20);
        sViewsWithIds.put(R.id.geren_img, 21);
        sViewsWithIds.put(R.id.geren_tv, 22);
        sViewsWithIds.put(R.id.danwei_ll, 23);
        sViewsWithIds.put(R.id.danwei_img, 24);
        sViewsWithIds.put(R.id.danwei_tv, 25);
        sViewsWithIds.put(R.id.register_register_btn, 26);
        sViewsWithIds.put(R.id.register_ll, 27);
        sViewsWithIds.put(R.id.register_protocol, 28);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, while each cast's index comes from the
        // table. The first parameter, danweiImg, takes bindings[24] because R.id.danwei_img maps
        // to 24. A wrong index would either fail at the cast or quietly bind another view of the
        // same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the tree's root, cast to NestedScrollView. Its tag is cleared, and setRootTag
        // then stores this binding on root.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. Any nonzero value counts as pending, and the lock
                // keeps this write from interleaving with the read-and-clear in executeBindings.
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
        // The class declares no variables, so every id and value is accepted, nothing is stored,
        // and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no change callback ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands
            // before and is consumed here, or lands after and leaves the flag set for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* Flag for ViewDataBinding.executePendingBindings() */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
