/*
 * Gives typed access to nine views of the activity_to_evaluate layout: a Button, a TextView, an
 * EditText, three RatingBars, an OrderConfirmGridView, an ImageView and a RelativeLayout. Static
 * factories either inflate that layout or bind to an existing tree. Each factory ends in
 * DataBindingUtil with R.layout.activity_to_evaluate and casts the result to this type. The
 * overloads without a DataBindingComponent first fetch DataBindingUtil's default component, so
 * both routes reach the same DataBindingUtil call.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.util.OrderConfirmGridView;

/**
 * Holds the views with ids in the activity_to_evaluate layout.
 */
public abstract class ActivityToEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView content;
    /**
     * An EditText, so its text comes from user input rather than from anything this class sets.
     */
    @NonNull
    public final EditText contentEd;
    /**
     * One of three RatingBar fields, along with fuwuRating and paisongRating. They share a type,
     * so only the constructor's parameter position tells them apart.
     */
    @NonNull
    public final RatingBar dianpuRating;
    @NonNull
    public final RatingBar fuwuRating;
    /**
     * Typed as OrderConfirmGridView rather than a platform widget, so the layout element for this
     * id must be that class or a subclass, or the cast in the subclass fails.
     */
    @NonNull
    public final OrderConfirmGridView grid;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout mineinfoBackRl;
    @NonNull
    public final RatingBar paisongRating;

    /**
     * Parameters follow the alphabetical order of the field names, from btn to paisongRating, and
     * not the layout order. A subclass must keep this order. For example, dianpuRating is the
     * fourth argument and paisongRating the ninth, and swapping two RatingBars would still
     * compile. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityToEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btn
        , TextView content
        , EditText contentEd
        , RatingBar dianpuRating
        , RatingBar fuwuRating
        , OrderConfirmGridView grid
        , ImageView img
        , RelativeLayout mineinfoBackRl
        , RatingBar paisongRating
    ) {
        // The superclass is set up first, as Java requires, and then each final field is assigned
        // once.
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.content = content;
        this.contentEd = contentEd;
        this.dianpuRating = dianpuRating;
        this.fuwuRating = fuwuRating;
        this.grid = grid;
        this.img = img;
        this.mineinfoBackRl = mineinfoBackRl;
        this.paisongRating = paisongRating;
    }

    @NonNull
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which may be null, and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters, and only when it is not null.
        return DataBindingUtil.<ActivityToEvaluateBinding>inflate(inflater, R.layout.activity_to_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached tree with no layout parameters from a parent.
        return DataBindingUtil.<ActivityToEvaluateBinding>inflate(inflater, R.layout.activity_to_evaluate, null, false, bindingComponent);
    }

    public static ActivityToEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityToEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_to_evaluate layout; the
        // ViewDataBinding helper's result is cast down to this type.
        return (ActivityToEvaluateBinding) bind(bindingComponent, view, R.layout.activity_to_evaluate);
    }
}
