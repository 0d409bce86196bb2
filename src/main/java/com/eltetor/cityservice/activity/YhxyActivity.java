/*
 * Shows a fixed text from the string resource R.string.tv, with a back control that closes the
 * screen.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.YhxyBinding;

public class YhxyActivity  extends BaseActivity {
    YhxyBinding binding;
    @Override
    protected void initView() {
    binding= DataBindingUtil.setContentView(this,R.layout.yhxy,null);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
    // getString takes the text from resources, so it follows the device's language.
    binding.tv.setText(getString(R.string.tv));
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.back_rl:
            finish();
            break;
    }
    }
}
