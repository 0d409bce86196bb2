package com.eltetor.cityservice.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.eltetor.cityservice.R;
import com.eltetor.util.FitUtil;

/**
 * Base of the app's screens. onCreate calls the hooks in this order: initView (content view and
 * binding), setEvent (listeners, managers), initData (first requests).
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context ctx;
    protected String TAG = getClass().getSimpleName();
    // Status bar in the theme colour; else transparent with the content drawn under it.
    protected boolean useThemestatusBarColor = false;
    // Dark status bar icons and text.
    protected boolean useStatusBarColor = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        FitUtil.autoFit(this, true);
        initView();
        setEvent();
        initData();
    }

    protected abstract void initView();

    protected abstract void setEvent();

    protected abstract void initData();

    protected void setStatusBar(Activity activity, boolean useThemestatusBarColor, boolean useStatusBarColor) {
        Window window = activity.getWindow();
        int flags = useThemestatusBarColor ? 0 : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (useStatusBarColor) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(useThemestatusBarColor ? ContextCompat.getColor(activity, R.color.colorPrimaryDark) : Color.TRANSPARENT);
    }

    protected void skipAnotherActivity(Context context, Class<? extends Activity> cls) {
        startActivity(new Intent(context, cls));
    }
}
