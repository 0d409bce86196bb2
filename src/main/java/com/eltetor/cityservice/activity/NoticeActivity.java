/*
 * Shows a notice whose rich-text body arrives in the "content" intent extra, with a back button
 * that closes the screen.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityNoticeBinding;
import com.zzhoujay.richtext.RichText;

public class NoticeActivity extends BaseActivity {

    ActivityNoticeBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice, null);
    }

    @Override
    protected void initData() {
        // The RichText cache directory is set up before rendering; the text is then drawn into
        // binding.content without image borders.
        RichText.initCacheDir(this);
        RichText.from(getIntent().getStringExtra("content")).bind(this).showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.content);

    }

    @Override
    protected void setEvent() {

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
