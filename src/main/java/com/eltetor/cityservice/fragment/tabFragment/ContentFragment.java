/*
 * Shows a commodity's rich-text description, which arrives by local broadcast rather than through
 * a request of its own. onActivityCreated registers a receiver for
 * BoradcastType.getCommodityDetail. Each broadcast's "data" extra is passed to RichText and
 * rendered into binding.content. onDestroy unregisters that same receiver through the shared
 * broadcastManager. The other lifecycle hooks have empty bodies.
 */
package com.eltetor.cityservice.fragment.tabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.cityservice.databinding.FragmentContentBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.util.BoradcastType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

public class ContentFragment extends BaseFragment {
    FragmentContentBinding binding;

    private LevelListDrawable mDrawable = new LevelListDrawable();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // root is attached by the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Both fields are set in onActivityCreated and read again in onDestroy, so the same receiver
     * instance that was registered is the one removed.
     */
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver getData;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager= LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter=new IntentFilter();
        filter.addAction(BoradcastType.getCommodityDetail);
        getData=new BroadcastReceiver() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onReceive(Context context, Intent intent) {
                // Render the commodity's rich-text description into the content view
                getCommodityDetail data=(getCommodityDetail)intent.getExtras().getSerializable("data");
                // The cache directory is set again before every render, not once for the fragment.
                RichText.initCacheDir(getActivity());
                RichText.from(data.getCommodityContent()).bind(this).showBorder(false)
                        .scaleType(ImageHolder.ScaleType.center_inside).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.content);
            }
        };
        // Broadcasts sent before this point are not delivered to this fragment.
        broadcastManager.registerReceiver(getData,filter);
    }
    private void unregister(BroadcastReceiver receiver){
        // getData is still null when onDestroy runs without onActivityCreated having run, so
        // nothing is unregistered then.
        if (receiver != null)
            broadcastManager.unregisterReceiver(receiver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getData);
    }


}
