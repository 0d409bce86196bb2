/*
 * Shows a popup from layout base_pop with the given text and two tappable areas. A tap on the
 * cancel area goes to cacle() and a tap on the other goes to commit(), both on the callback given
 * to setClick.
 */
package com.eltetor.cityservice.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.cityservice.R;

import razerdp.basepopup.BasePopupWindow;

public class BasePops extends BasePopupWindow implements View.OnClickListener {
    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body, which then uses textView and the two areas looked up here.
     */
    private RelativeLayout cancle = findViewById(R.id.pop_set_cancle_rl);
    private RelativeLayout qure = findViewById(R.id.pop_set_rl);
    private TextView textView = findViewById(R.id.pop_edit);
    private Context context;

    public BasePops(Context context, String s) {
        super(context);
        this.context = context;
        textView.setText(s);
        //设置监听
        setViewClickListener(this, cancle, qure);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_pop);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_set_cancle_rl:
                clicke.cacle();
                break;
            case R.id.pop_set_rl:
                clicke.commit();
                break;
        }
    }

    clicke clicke;

    public void setClick(BasePops.clicke clicke) {
        this.clicke = clicke;
    }

    public interface clicke {
        void cacle();
        void commit();
    }
}
