/*
 * Counts down on a button: while it runs the button is disabled and shows the remaining seconds in
 * red, and when it ends the button is re-enabled in black with its resend-code label. Times are in
 * milliseconds and the caller calls start.
 */
package com.eltetor.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.eltetor.cityservice.R;

public class CountDownUtil extends CountDownTimer {
    private Button btn_count;

    public CountDownUtil(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.btn_count = button;
    }

    @Override
    public void onTick(long l) {
        btn_count.setEnabled(false);
        //设置不可点击
        l = l / 1000;
        // The value is truncated by integer division, e.g. 59999 ms left shows "59秒".
        btn_count.setText( l + "秒");
        btn_count.setTextColor(btn_count.getResources().getColor(R.color.colorRed));//设置文字颜色
    }

    @Override
    public void onFinish() {
        btn_count.setEnabled(true);
        //设置可以点击
        btn_count.setText("重新获取验证码");
        btn_count.setTextColor(btn_count.getResources().getColor(R.color.black));
    }
}
