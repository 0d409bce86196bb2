/*
 * Hosts a search box and five tabbed child fragments in a `ViewPager`. Each tab gets an inflated
 * custom view whose title comes from a string array and whose icon comes from the parallel `pics`
 * array by position. Two listeners keep the tabs and pages in step. Tapping the search row
 * broadcasts the typed text under `BoradcastType.changeSearch` for receivers outside this class.
 */
package com.eltetor.cityservice.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.BottomViewAdapter;
import com.eltetor.cityservice.databinding.FragmentDiscountInfoBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.fragment.tabFragment.AllFragment;
import com.eltetor.cityservice.fragment.tabFragment.CateringFragment;
import com.eltetor.cityservice.fragment.tabFragment.HotelFragment;
import com.eltetor.cityservice.fragment.tabFragment.RentcarFragment;
import com.eltetor.cityservice.fragment.tabFragment.ScenicSpotFragment;
import com.eltetor.util.BoradcastType;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountInfoFragment extends BaseFragment implements TextWatcher {

    FragmentDiscountInfoBinding binding;
    /**
     * The order must match both the titles in `R.array.tab_item` and the fragments in
     * `setFragmentList`. A titles array longer than five would overrun this array in
     * `makeTabView`.
     */
    int[] pics = {R.mipmap.all, R.mipmap.catering, R.mipmap.scenic_spot, R.mipmap.hotel, R.mipmap.rent_car};
    String[] titles;
    List<Fragment> list_fragment = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discount_info, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

        // The titles must be loaded before `setCustomIcon`, which uses their count and their text.
        titles = getResources().getStringArray(R.array.tab_item);
        binding.searchRl.setOnClickListener(this);
        binding.eidt.addTextChangedListener(this);
        setCustomIcon();

        GradientDrawable gradientDrawable = new GradientDrawable();
        // Gives the selected-tab indicator corners rounded by 2 dp.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(2));
        binding.tablayout.setSelectedTabIndicator(gradientDrawable);


        // Makes the indicator span only the tab's content, not the full tab width.
        binding.tablayout.setTabIndicatorFullWidth(false);
        setFragmentList();
        setPgerChangeListener();
        setTabClick();
    }

    @Override
    protected void initData() {

    }

    //设置五个fragment
    private void setFragmentList() {
        list_fragment.add(new AllFragment());
        list_fragment.add(new CateringFragment());
        list_fragment.add(new ScenicSpotFragment());
        list_fragment.add(new HotelFragment());
        list_fragment.add(new RentcarFragment());
        // The child fragment manager is used because these pages are nested inside this fragment.
        BottomViewAdapter adapter = new BottomViewAdapter(getChildFragmentManager(), list_fragment);
        binding.viewpager.setAdapter(adapter);
        // A limit of 5 keeps all five pages alive, so switching tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(5);
    }

    private void setCustomIcon() {
        // All tabs are created first, so that `makeTabView` can then fetch each one by position.
        for (int i = 0; i < titles.length; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab());
        }
        //动态设置View
        for (int i = 0; i < titles.length; i++) {
            makeTabView(i);
        }
    }



    private void setPgerChangeListener() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with a swiped page. Selecting the tab calls
                // `setCurrentItem` with the page already shown, so the two listeners do not keep
                // triggering each other.
                binding.tablayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void makeTabView(int position) {
        // Inflated without a parent, so the `TabLayout` sets the layout params when the view is
        // attached as the tab's custom view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tablayout, null);

        TextView textView = view.findViewById(R.id.item_table_tv);
        ImageView imageView = view.findViewById(R.id.item_table_img);

        textView.setText(titles[position]);
        imageView.setImageResource(pics[position]);

        binding.tablayout.getTabAt(position).setCustomView(view);
    }

    private void setTabClick() {
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
            case R.id.search_rl:
                // The same intent goes both to local receivers and as a normal app-wide broadcast.
                Intent intent = new Intent(BoradcastType.changeSearch);
                intent.putExtra("search", binding.eidt.getText().toString());
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                getActivity().sendBroadcast(intent);
                break;

        }
    }


    /**
     * All three `TextWatcher` callbacks are empty, so typing does nothing until the search row is
     * tapped.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
