/*
 * Popup whose layout holds one TextView; the constructor writes the given text into it.
 */
package com.eltetor.cityservice.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltetor.cityservice.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred notice showing a short message; the caller dismisses it.
 */
public class InvestPopup extends BasePopupWindow {
    private TextView message = findViewById(R.id.message);

    public InvestPopup(Context context, String message) {
        super(context);
        // The message field is found by its initializer before this body runs. The parameter
        // shadows it, hence this.message.
        this.message.setText(message);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_invest);
    }
}
