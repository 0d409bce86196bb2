/*
 * Base for fragments that split setup into fixed steps: onAttach stores the context in mContext,
 * onCreateView returns whatever setLayout builds, and onViewCreated calls initView.
 * onActivityCreated then calls setEvent followed by initData, so subclasses can create listeners
 * and helpers in setEvent and use them from initData. The remaining methods help with status-bar
 * padding, dp-to-pixel conversion and starting activities with optional extras.
 */
package com.eltetor.cityservice.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.activity.base.BaseActivity;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onAttach, so it is null until the fragment is first attached.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Its return value goes straight back from onCreateView as the fragment's root view.
     */
    abstract protected View setLayout(LayoutInflater inflater, ViewGroup container);

    abstract protected void initView();

    abstract protected void setEvent();

    /**
     * Runs right after setEvent in onActivityCreated, so it may use anything setEvent created.
     */
    abstract protected void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setLayout(inflater,container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void setLayoutPadding(View v) {
        // Replaces all four paddings: the top becomes the status bar height and the other three
        // become 0.
        v.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    private int getStatusBarHeight() {
        // The platform dimen is looked up by name; an id of 0 means it was not found, and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId>0){
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEvent();
        initData();
    }

    protected void toClass(Context context,Class<? extends BaseActivity> cls){
        toClass(context,cls,null);
    }

    protected void toClass(Context context,Class<? extends BaseActivity> cls, Bundle extras){
        Intent intent = new Intent(context,cls);
        if (extras!=null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
    /**
     * Started through the host activity, so the result arrives in that activity's onActivityResult
     * with this request code.
     */
    protected void toClass(Context context,Class<? extends BaseActivity> cls, Bundle extras,int request){
        Intent intent = new Intent(context,cls);
        intent.putExtras(extras);
        getActivity().startActivityForResult(intent,request);
    }
    /**
     * Forwards to toClass with no extras.
     */
    protected void toLoginToClass(Context context,Class<? extends BaseActivity> cls){
       toClass(context,cls);
    }
}
