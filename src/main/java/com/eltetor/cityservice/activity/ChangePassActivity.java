/*
 * Shows the change-password layout with no data loading or event setup; the only click handled,
 * mineinfo_back_rl, closes the screen.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityChangePassBinding;

public class ChangePassActivity extends BaseActivity {

  ActivityChangePassBinding binding;

  @Override
  protected void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pass, null);
  }

  @Override
  protected void initData() {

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
