/*
 * Presents the member's orders as five tabs over a ViewPager, each page a fragment, with the tab
 * bar and the pager kept in step by two listeners. setEvent builds the custom tabs, the pages and
 * the listeners in that order, then opens the tab given by the "tag" extra. It also registers a
 * local broadcast receiver that updates a count badge; that receiver is removed in onDestroy.
 */
package com.eltetor.cityservice.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.BottomViewAdapter;
import com.eltetor.cityservice.databinding.ActivityOrderBinding;
import com.eltetor.cityservice.fragment.order_tab.AllOrderFragment;
import com.eltetor.cityservice.fragment.order_tab.DoneOrderFragment;
import com.eltetor.cityservice.fragment.order_tab.EvaluateOrderFragment;
import com.eltetor.cityservice.fragment.order_tab.GoingFragment;
import com.eltetor.cityservice.fragment.order_tab.WaitPayOrderFragment;
import com.eltetor.util.BoradcastType;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    ActivityOrderBinding binding;
    String titles[];
    /**
     * Icons by tab position. makeTabView indexes this with each title's position, so the title
     * array must have no more than five entries.
     */
    int pics[] = {R.mipmap.order_all, R.mipmap.wait_pay, R.mipmap.ongoing, R.mipmap.to_be_evaluated, R.mipmap.completed};
    List<Fragment> list_fragment = new ArrayList<>();
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver newData;
    /**
     * Holds the latest instance so other code can reach it; set in initView.
     */
    public static Activity activity;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order, null);
        activity = this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        // Tabs must exist before setFragmentList selects one by index, so the custom icons are
        // made first.
        titles = getResources().getStringArray(R.array.tab_order);
        setCustomIcon();

        GradientDrawable drawable = new GradientDrawable();
        // The selected-tab indicator is a rectangle with 2 dp rounded corners, drawn only as wide
        // as the tab content.
        drawable.setCornerRadius(DensityUtil.dp2px(2));

        binding.tablayout.setSelectedTabIndicator(drawable);
        binding.tablayout.setTabIndicatorFullWidth(false);
        setFragmentList();
        setPgerChangeListener();
        setTabClick();

        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.getNumber);
        // Updates the badge from the "number" extra, which is 0 if absent. At 0 the badge is
        // hidden; any other value shows it with that text.
        newData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int number = intent.getIntExtra("number", 0);
                binding.num.setText(number + "");
                if (number == 0) {
                    binding.numRl.setVisibility(View.GONE);
                } else {
                    binding.numRl.setVisibility(View.VISIBLE);
                }
            }
        };

        broadcastManager.registerReceiver(newData, intentFilter);
    }

    /**
     * Skips a receiver that was never created.
     */
    private void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister(newData);
    }

    /**
     * 设置显示的fragment列表
     */
    private void setFragmentList() {
        list_fragment.add(new AllOrderFragment());
        list_fragment.add(new WaitPayOrderFragment());
        list_fragment.add(new GoingFragment());
        list_fragment.add(new DoneOrderFragment());
        list_fragment.add(new EvaluateOrderFragment());

        BottomViewAdapter adapter = new BottomViewAdapter(getSupportFragmentManager(), list_fragment);
        binding.viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps all five fragments alive when switching pages.
        binding.viewpager.setOffscreenPageLimit(list_fragment.size());

        // The "tag" extra picks the starting page, default 0, and must be a valid index, since
        // getTabAt gives null otherwise. The tab listener is added after this, so the pager is
        // also moved directly.
        binding.tablayout.getTabAt(getIntent().getIntExtra("tag", 0)).select();
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("tag", 0));

    }


    /**
     * 设置自定义图标
     */
    private void setCustomIcon() {
        // All tabs are added first, then each gets its custom view, because makeTabView looks tabs
        // up by position.
        for (int i = 0; i < titles.length; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab());
        }
        for (int i = 0; i < titles.length; i++) {
            makeTabView(i);
        }
    }

    /**
     * 设置viewpager的切换监听事件
     */
    private void setPgerChangeListener() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, which, through the tab listener, sets the
                // pager to the page already shown.
                binding.tablayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 生成自定义的tab布局
     */
    private void makeTabView(int position) {
        View customIcon = LayoutInflater.from(this).inflate(R.layout.item_tablayout, null);
        TextView item_table_tv = customIcon.findViewById(R.id.item_table_tv);
        ImageView item_table_img = customIcon.findViewById(R.id.item_table_img);
        item_table_tv.setText(titles[position]);
        item_table_img.setImageResource(pics[position]);
        binding.tablayout.getTabAt(position).setCustomView(customIcon);
    }

    /**
     * 设置tab点击监听事件
     */
    private void setTabClick() {
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab moves the pager, and the pager listener then selects the same tab
                // again.
                binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mineinfo_back_rl:
                finish();
                break;
        }
    }
}
