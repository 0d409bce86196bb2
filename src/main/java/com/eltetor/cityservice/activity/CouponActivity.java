/*
 * Hosts two coupon tabs, MyCouponFragment and FoundCouponFragment, in a ViewPager linked to a
 * TabLayout, with tab titles taken from the tab_coupon string array. Launch extras are copied into
 * public static fields so that other code can read them without a reference to this activity.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityCouponBinding;
import com.eltetor.cityservice.fragment.tabFragment.FoundCouponFragment;
import com.eltetor.cityservice.fragment.tabFragment.MyCouponFragment;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    ActivityCouponBinding binding;
    String[] titles;
    /**
     * These static fields hold the values from the latest launch. When a launch's type is not "0",
     * storeId, orderAmount and position keep whatever an earlier launch stored.
     */
    public static String type;
    public static String storeId;
    public static String orderAmount;
    public static String position;
    List<Fragment> mFragment;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);

    }

    @Override
    protected void setEvent() {
        type=getIntent().getStringExtra("type");
        // The intent must carry a "type" extra, since equals is called on it directly.
        if (type.equals("0")){
            storeId=getIntent().getStringExtra("storeId");
            orderAmount=getIntent().getStringExtra("orderAmount");
            position=getIntent().getStringExtra("position");
        }
        titles = getResources().getStringArray(R.array.tab_coupon);
        mFragment = new ArrayList<>();
        mFragment.add(new MyCouponFragment());
        mFragment.add(new FoundCouponFragment());
        // The pager serves the two fragments created above. titles is indexed by the same
        // position, so tab_coupon needs at least two entries.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        GradientDrawable drawable = new GradientDrawable();
        // Gives the selected-tab indicator corners rounded by 2 dp, converted to pixels; no colour
        // is set on this drawable here.
        drawable.setCornerRadius(DensityUtil.dp2px(2));
        binding.tablayout.setSelectedTabIndicator(drawable);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        binding.viewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
