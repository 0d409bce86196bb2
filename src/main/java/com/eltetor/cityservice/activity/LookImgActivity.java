/*
 * Full-screen image viewer: the caller passes a list of image paths or URLs as the "imgs" extra
 * and a start index as "position". buildPageViews inflates one page per entry and starts a Glide
 * load into it, and the anonymous PagerAdapter hands those prebuilt views to the ViewPager.
 * Tapping a page closes the activity.
 */
package com.eltetor.cityservice.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LookImgActivity extends BaseActivity implements View.OnClickListener{

	ViewPager mViewPager;
	List<String> path=new ArrayList<>();
	int currentPosition=0;
	boolean one=true;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_look_img);
		mViewPager = findViewById(R.id.viewpager);
		// The "imgs" extra is required, because path.size() is read below without a null check.
		path=getIntent().getStringArrayListExtra("imgs");
		currentPosition=getIntent().getIntExtra("position",0);
		// Must run before setAdapter, since getCount reads pageview and pageview stays null until
		// this call.
		buildPageViews();
		mViewPager.setAdapter(mPagerAdapter);
		Log.e("i", currentPosition+"xxx");
		// A limit equal to the image count keeps every page attached once it has been created.
		mViewPager.setOffscreenPageLimit(path.size());
		mViewPager.setCurrentItem(currentPosition);

		mViewPager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	private void buildPageViews() {
		pageview = new ArrayList<View>();
		for (int i =0 ; i < path.size(); i++) {
			View view = getLayoutInflater().inflate(R.layout.pager_img, null);
			final  ImageView imageView = view.findViewById(R.id.img);
			Glide.with(this).load(path.get(i)).into(imageView);
			pageview.add(view);
		}
	}

	/**
	 * Writes the ViewPager's private mCurItem field by reflection before refreshing. If the field
	 * cannot be set, the exception is only printed, and the adapter refresh and setCurrentItem
	 * still run.
	 */
	private void setDefaultItem(int pos) {
		try {
			Class<?> clazz = Class.forName("android.support.v4.view.ViewPager");
			Field field = clazz.getDeclaredField("mCurItem");
			field.setAccessible(true);
			field.setInt(mViewPager, pos);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPagerAdapter.notifyDataSetChanged();
		mViewPager.setCurrentItem(pos);
	}
	private ArrayList<View> pageview;
	PagerAdapter mPagerAdapter = new PagerAdapter() {
		//获取当前窗体界面数
		@Override
		public int getCount() {
			return pageview.size();
		}

		//判断是否由对象生成界面
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so comparing by identity is enough.
			return view == object;
		}

		//销毁position位置的界面
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageview.get(position));
		}

		@Override
		public int getItemPosition(@NonNull Object object) {
			return super.getItemPosition(object);
		}

		//初始化position位置的界面
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageview.get(position));
			// Each page closes the viewer when tapped; the listener is set again each time the
			// page is instantiated.
			pageview.get(position).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
			return pageview.get(position);
		}

	};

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
}
