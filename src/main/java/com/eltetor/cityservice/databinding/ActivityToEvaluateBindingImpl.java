/*
 * Binds a layout whose root LinearLayout holds rating bars, an edit text, a grid, an image and a
 * button, and hands each id-tagged view to the superclass as a typed reference. The public
 * constructor has mapBindings collect the root and nine views into a ten-slot array, and the
 * private one casts each slot. A single long, guarded by this object's monitor, records pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.util.OrderConfirmGridView;

public class ActivityToEvaluateBindingImpl extends ActivityToEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 9 and the array size passed to
        // mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mineinfo_back_rl, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.fuwu_rating, 4);
        sViewsWithIds.put(R.id.content_ed, 5);
        sViewsWithIds.put(R.id.grid, 6);
        sViewsWithIds.put(R.id.paisong_rating, 7);
        sViewsWithIds.put(R.id.dianpu_rating, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityToEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityToEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so bindings[9] comes
        // first and bindings[8] comes before bindings[4].
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[3]
            , (EditText) bindings[5]
            , (RatingBar) bindings[8]
            , (RatingBar) bindings[4]
            , (OrderConfirmGridView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RatingBar) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Leaves a bind pending, so hasPendingBindings is true until the first executeBindings.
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
            // Copying and resetting under one lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
