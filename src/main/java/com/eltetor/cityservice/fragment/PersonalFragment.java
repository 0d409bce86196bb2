/*
 * Shows a profile header filled from static fields on App and sends each entry on the screen to
 * its own activity. setEvent makes the fragment the click listener for every entry, and onClick
 * dispatches by view id, adding extras where the target screen reads them. Name, phone and avatar
 * are reapplied in each onResume.
 */
package com.eltetor.cityservice.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.AddressActivity;
import com.eltetor.cityservice.activity.CollectActivity;
import com.eltetor.cityservice.activity.CouponActivity;
import com.eltetor.cityservice.activity.DiscountActivity;
import com.eltetor.cityservice.activity.MineInfoActivity;
import com.eltetor.cityservice.activity.OrderActivity;
import com.eltetor.cityservice.activity.SetActivity;
import com.eltetor.cityservice.databinding.FragmentPersonBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;

public class PersonalFragment extends BaseFragment {
    FragmentPersonBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person, container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setEvent() {
        // All ten entries share onClick, which tells them apart by id.
        binding.rl.setOnClickListener(this);
        binding.setRl.setOnClickListener(this);
        binding.r0.setOnClickListener(this);
        binding.r2.setOnClickListener(this);
        binding.r3.setOnClickListener(this);
        binding.r4.setOnClickListener(this);

        binding.collentRl.setOnClickListener(this);
        binding.addressRl.setOnClickListener(this);
        binding.couponRl.setOnClickListener(this);
        binding.daijinquanRl.setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading App's fields on every resume, not once in initView, shows any change made to
        // them while the fragment was paused.
        binding.nameTv.setText(App.nickName);
        binding.phoneTv.setText(App.memberName);
        // CircleCrop crops the avatar to a circle before it is set on the image view.
        Glide.with(getActivity()).load(App.ImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl:
                toClass(getActivity(), MineInfoActivity.class);
                break;

            case R.id.collent_rl:
                toClass(getActivity(), CollectActivity.class);
                break;

            case R.id.set_rl:
                toClass(getActivity(), SetActivity.class);

                break;
            // r0 sends tag 1, while r2, r3 and r4 send their own digit.
            case R.id.r0:
                toOrder(1);
                break;
            case R.id.r2:
                toOrder(2);
                break;
            case R.id.r3:
                toOrder(3);
                break;
            case R.id.r4:
                toOrder(4);
                break;

            case R.id.address_rl://地址
                Intent intent1 = new Intent(getActivity(), AddressActivity.class);
                // type goes out as the String "1", unlike the int tag in toOrder, so each receiver
                // must read it with the matching getter.
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;

            case R.id.coupon_rl://礼券
                Intent intent = new Intent(getActivity(), CouponActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;

            case R.id.daijinquan_rl://代金券
                toClass(getActivity(), DiscountActivity.class);

                break;

        }
    }

    /**
     * Every order shortcut passes through here, its number carried under the key "tag".
     */
    private void toOrder(int tag) {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("tag", tag);
        getActivity().startActivity(intent);
    }
}
