// Stand-in for the BasePopup 2.x library (not served).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup 2.x: a full-screen android.widget.PopupWindow whose dim mask holds the content view
 * built in the constructor (centred by default); a touch outside the content or the back key dismisses it.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout mask;
    private final View content;
    private final PopupWindow popup;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setBackgroundColor(0x8f000000);
        content = onCreateContentView();
        mask.addView(content);
        setPopupGravity(Gravity.CENTER);
        mask.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP && (e.getX() < content.getLeft() || e.getX() > content.getRight()
                    || e.getY() < content.getTop() || e.getY() > content.getBottom())) dismiss();
            return true;
        });
        popup = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    public <T extends View> T findViewById(int id) {
        return content.findViewById(id);
    }

    protected void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) view.setOnClickListener(listener);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        content.setLayoutParams(params);
        return this;
    }

    /** The mask colour around the content; semi-transparent black by default, 0 for none. */
    public BasePopupWindow setBackgroundColor(int color) {
        mask.setBackgroundColor(color);
        return this;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Slides vertically from start to end, in fractions of the parent's height. */
    protected Animation getTranslateVerticalAnimation(float start, float end, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT, end);
        animation.setDuration(durationMillis);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        content.clearAnimation();
        popup.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) content.startAnimation(animation);
    }

    public void dismiss() {
        Animation animation = onCreateDismissAnimation();
        if (animation == null || !popup.isShowing()) {
            popup.dismiss();
            return;
        }
        animation.setFillAfter(true);
        content.startAnimation(animation);
        content.postDelayed(popup::dismiss, animation.getDuration());
    }
}
