/*
 * Intercepts touches and turns horizontal drags on a row into changes of that row's scrollX,
 * between 0 and the width of its last child. On release the row snaps open or shut at the halfway
 * mark and is kept as openRow. A later touch outside its menu, or a drag of the list, closes it.
 * Vertical moves go to RecyclerView as usual.
 */
package com.eltetor.cityservice.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * RecyclerView whose rows slide left to show a menu: a row is a ViewGroup whose last child (e.g. a
 * delete button) lies past its right edge. One row is open at a time; closeMenu() closes it.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private final int touchSlop;
    private ViewGroup touchRow, openRow;
    private int downX, downY, startScroll;
    private boolean swiping, blocked;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void closeMenu() {
        if (openRow != null) {
            ObjectAnimator.ofInt(openRow, "scrollX", 0).setDuration(200).start();
            openRow = null;
        }
    }

    private static int menuWidth(ViewGroup row) {
        return row.getChildAt(row.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX(), y = (int) e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            swiping = false;
            View row = findChildViewUnder(x, y);
            // Touching another row, or the open row left of its menu's visible edge, closes the
            // menu and swallows the whole gesture. Touches on the menu itself reach its buttons.
            if (openRow != null && (row != openRow || x < openRow.getRight() - openRow.getScrollX())) {
                closeMenu();
                blocked = true;
                return true;
            }
            // Only rows that are ViewGroups with at least two children can swipe.
            touchRow = row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1 ? (ViewGroup) row : null;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touchRow != null
                && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
            swiping = true;
            // Restarting from this point keeps the slop distance out of the first scroll step.
            downX = x;
            startScroll = touchRow.getScrollX();
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (blocked) {
            // blocked stays on until the gesture's UP or CANCEL, so none of that gesture reaches
            // the list.
            blocked = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            return true;
        }
        if (!swiping) {
            return super.onTouchEvent(e);
        }
        int menu = menuWidth(touchRow);
        if (action == MotionEvent.ACTION_MOVE) {
            // Dragging left raises scrollX: with startScroll 0, a 200 px menu and an 80 px drag,
            // scrollX becomes 80.
            touchRow.scrollTo(Math.max(0, Math.min(menu, startScroll + downX - (int) e.getX())), 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            // The row opens only past half the menu. In that example, 80 is not more than 100, so
            // the row snaps shut.
            boolean open = touchRow.getScrollX() > menu / 2;
            ObjectAnimator.ofInt(touchRow, "scrollX", open ? menu : 0).setDuration(200).start();
            openRow = open ? touchRow : null;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Any finger scroll of the list closes the open menu.
        if (state == SCROLL_STATE_DRAGGING) {
            closeMenu();
        }
    }
}
