package com.eltetor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** GridView that takes the height of all its rows, for grids inside scrolling lists. */
public class OrderConfirmGridView extends GridView {
    public OrderConfirmGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
