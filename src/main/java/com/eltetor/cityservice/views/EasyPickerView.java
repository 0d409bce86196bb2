/*
 * Draws strings in rows of fixed height, offset by scrollY so that row i sits in the middle when
 * scrollY is i times the row height. Touch moves scrollY directly. On release, a fling estimate or
 * the nearest row picks a target, and moveTo animates there. scrollTo is the only place scrollY
 * changes: it clamps, rounds to curIndex and reports row changes, and the animation's end reports
 * the settled row.
 */
package com.eltetor.cityservice.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * Vertical wheel of strings. The row in the middle is the selected one; dragging or flinging scrolls,
 * then the wheel settles on a row and reports its index through onScrollFinished.
 */
public class EasyPickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int itemHeight, touchSlop, minFling, maxFling;
    private ArrayList<String> dataList = new ArrayList<>();
    private float scrollY, lastY, downY;
    private int curIndex;
    private boolean dragging;
    private VelocityTracker tracker;
    private ValueAnimator animator;
    private OnScrollChangedListener listener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Row height is 2.5 times the text size: 16sp at a scaled density of 2 gives 32 px text
        // and 80 px rows.
        itemHeight = (int) (paint.getTextSize() * 2.5f);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setDataList(ArrayList<String> dataList) {
        stopMove();
        this.dataList = dataList;
        // Resets to the first row without telling the listener. requestLayout is needed because
        // the widest string sets the measured width.
        curIndex = 0;
        scrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /** Scrolls to the row at index and reports it when the wheel has settled. */
    public void moveTo(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        stopMove();
        // The index is clamped to the list, so moveTo(-1) settles on row 0 and a too-large index
        // settles on the last row.
        final int target = Math.max(0, Math.min(index, dataList.size() - 1));
        animator = ValueAnimator.ofFloat(scrollY, target * itemHeight);
        // Duration grows with distance and is capped at 600: 150 plus a quarter of the pixels.
        // Three rows of 80 px take 150 + 60 = 210 ms.
        animator.setDuration(Math.min(600, 150 + (long) Math.abs(target * itemHeight - scrollY) / 4));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel() calls onAnimationEnd after onAnimationCancel, so this flag
            // keeps a stopped animation from snapping or reporting a finished scroll.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    scrollTo(target * itemHeight);
                    if (listener != null) {
                        listener.onScrollFinished(curIndex);
                    }
                }
            }
        });
        animator.start();
    }

    private void stopMove() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void scrollTo(float y) {
        // Clamped to 0..(size-1)*itemHeight, and rounding picks the nearest row: with 80 px rows,
        // scrollY 120 gives 1.5, which is row 2.
        scrollY = Math.max(0, Math.min(y, (dataList.size() - 1) * itemHeight));
        int index = Math.round(scrollY / itemHeight);
        // The listener hears onScrollChanged only when the rounded row changes, not on every
        // pixel.
        if (index != curIndex) {
            curIndex = index;
            if (listener != null) {
                listener.onScrollChanged(curIndex);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (String s : dataList) {
            width = Math.max(width, (int) paint.measureText(s));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, paint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // Counts rows from the centre to an edge, plus one, so partly visible rows at both edges
        // are drawn.
        int range = getHeight() / itemHeight / 2 + 1;
        for (int i = Math.max(0, curIndex - range); i <= Math.min(dataList.size() - 1, curIndex + range); i++) {
            float y = cy + i * itemHeight - scrollY;
            // f goes from 0 at the centre to 1 three rows away, so alpha falls from 255 to 255 *
            // 0.3, about 76.
            float f = Math.min(1, Math.abs(y - cy) / (itemHeight * 3f));
            paint.setColor(i == curIndex ? Color.parseColor("#FF3333") : Color.parseColor("#333333"));
            paint.setAlpha((int) (255 * (1 - f * 0.7f)));
            canvas.drawText(dataList.get(i), cx, y + baseline, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a settle in progress, so the finger takes over from wherever the wheel
                // is.
                stopMove();
                downY = lastY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the gesture once the wheel has the
                // down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within the touch slop count as a tap. Once past it, dragging stays on
                // until the gesture ends.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down by d pixels lowers scrollY by d, which brings earlier
                    // rows to the middle.
                    scrollTo(scrollY - (event.getY() - lastY));
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000, maxFling);
                int vy = (int) tracker.getYVelocity();
                int target = curIndex;
                if (dragging && Math.abs(vy) > minFling) {
                    // The fling runs only to learn where a free scroll would stop. Velocity is
                    // negated because an upward swipe (negative vy) moves to later rows. The final
                    // offset is rounded to a row, then the scroller is stopped.
                    scroller.fling(0, (int) scrollY, 0, -vy, 0, 0, 0, (dataList.size() - 1) * itemHeight);
                    target = Math.round(scroller.getFinalY() / (float) itemHeight);
                    scroller.forceFinished(true);
                }
                tracker.recycle();
                tracker = null;
                // A tap on a wheel already resting on a row does nothing. A tap that stopped a
                // settle midway resumes it at curIndex.
                if (dragging || scrollY != curIndex * itemHeight) {
                    moveTo(target);
                }
                break;
        }
        return true;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }
}
