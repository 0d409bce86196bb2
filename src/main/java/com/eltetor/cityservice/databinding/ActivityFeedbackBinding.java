/*
 * Gives typed access to the four views with ids in the activity_feedback layout (a RelativeLayout,
 * a TextView and two EditTexts), and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_feedback, and both bind overloads end in
 * ViewDataBinding.bind with that id, so the layout id chooses the concrete class that fills the
 * fields. Calls without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.eltetor.cityservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

/**
 * Holds the views with ids in the activity_feedback layout.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TextView commit;
    @NonNull
    public final EditText edit;
    @NonNull
    public final EditText phone;

    /**
     * Parameters follow field order, not layout order. The subclass supplies each view from the
     * slot its id was mapped to.
     */
    protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout backRl
        , TextView commit
        , EditText edit
        , EditText phone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backRl = backRl;
        this.commit = commit;
        this.edit = edit;
        this.phone = phone;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached tree, which the caller must
        // attach to a hierarchy.
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds for views inflated from activity_feedback, since that id decides which
        // binding class bind creates.
        return (ActivityFeedbackBinding) bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
