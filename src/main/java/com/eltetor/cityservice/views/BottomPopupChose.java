/*
 * Field initializers find the three rows, and the constructor places the sheet at the bottom and
 * sends clicks on all three to onClick. onClick turns a tapped row into a position for the
 * listener.
 */
package com.eltetor.cityservice.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.eltetor.cityservice.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with two choices and a cancel row. A choice reports its index (0 or 1) to the listener,
 * which dismisses the sheet itself; cancel dismisses it.
 */
public class BottomPopupChose extends BasePopupWindow implements View.OnClickListener {
    /**
     * These initializers run right after super(context) returns and before the constructor body,
     * so the rows are found before their clicks are routed.
     */
    private TextView item1 = findViewById(R.id.item1);
    private TextView item2 = findViewById(R.id.item2);
    private TextView cancel = findViewById(R.id.cancel);
    private onPopupWindowItemClickListener listener;

    public BottomPopupChose(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setViewClickListener(this, item1, item2, cancel);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation with the same 300 and the endpoints swapped, so the sheet
        // leaves the way it came.
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_bottom_chose);
    }

    /**
     * Needs at least two strings: the first for position 0 and the second for position 1. Fewer
     * throws ArrayIndexOutOfBoundsException, and extras are ignored.
     */
    public void setItemText(String... items) {
        item1.setText(items[0]);
        item2.setText(items[1]);
    }

    public void setItemClickListener(onPopupWindowItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item1:
                // There is no null check on listener, so setItemClickListener must run before an
                // item row can be tapped.
                listener.onItemClick(0);
                break;
            case R.id.item2:
                listener.onItemClick(1);
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position);
    }
}
