/*
 * Hosts two discount tabs, NoUseFragment and UserFragment, in a ViewPager linked to a TabLayout,
 * with tab titles taken from the tab_discount string array; it has no data loading of its own.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityDiscountBinding;
import com.eltetor.cityservice.fragment.tabFragment.NoUseFragment;
import com.eltetor.cityservice.fragment.tabFragment.UserFragment;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends BaseActivity {
    ActivityDiscountBinding binding;
    String[] titles;
    List<Fragment> mFragment;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount);
    }

    @Override
    protected void setEvent() {
        titles = getResources().getStringArray(R.array.tab_discount);
        mFragment = new ArrayList<>();
        mFragment.add(new NoUseFragment());
        mFragment.add(new UserFragment());
        // Fragments are created once in setEvent and returned by position. titles uses the same
        // index, so tab_discount needs at least two entries.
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
        // Rounds the selected-tab indicator by 2 dp, converted to pixels.
        drawable.setCornerRadius(DensityUtil.dp2px(2));
        binding.tablayout.setSelectedTabIndicator(drawable);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user swipes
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
