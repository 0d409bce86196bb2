/*
 * Concrete binding for the actiivty_login layout. Its constructor maps the inflated view tree into
 * an array indexed by the numbers in sViewsWithIds, casts each slot to its view type and passes
 * them up, then marks the binding dirty. The layout carries no variables or expressions, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings runs but updates no
 * view.
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

public class ActiivtyLoginBindingImpl extends ActiivtyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_tv, 1);
        sViewsWithIds.put(R.id.login_user_fl, 2);
        sViewsWithIds.put(R.id.login_user_et, 3);
        sViewsWithIds.put(R.id.login_user_img, 4);
        sViewsWithIds.put(R.id.login_pass_rl, 5);
        sViewsWithIds.put(R.id.login_pass_et, 6);
        sViewsWithIds.put(R.id.login_pass_img, 7);
        sViewsWithIds.put(R.id.login_pass_imgbtn, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.yhxy, 11);
        sViewsWithIds.put(R.id.login_login_btn, 12);
        sViewsWithIds.put(R.id.login_forgetpass_btn, 13);
        sViewsWithIds.put(R.id.login_register_btn, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActiivtyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the 14 ids listed above at indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActiivtyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: R.id.check was given 10, so bindings[10] is cast
        // to CheckBox and passed as check. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[9]
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (Button) bindings[14]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, which hasPendingBindings reports until
                // executeBindings clears it; requestRebind then schedules that pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, as the layout declares no variables.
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
