/*
 * A content view group (CustomFrameLayout) implementing FormSaveButton. Each constructor sets the button layout with
 * setContentView, finds its text view and passes that view to AccessibilityTextUtil.apply.
 */
package com.facebook.payments.ui;

import app.messaging.AccessibilityTextUtil;
import app.messaging.ChatHeadUtils;
import com.facebook.widget.CustomFrameLayout;
import app.messaging.FormSaveButton;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterTextView;

public class PaymentsFormSaveButton extends CustomFrameLayout implements FormSaveButton {
    public BetterTextView buttonView;

    public PaymentsFormSaveButton(Context context) {
        super(context);
        initViews();
    }

    public PaymentsFormSaveButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public PaymentsFormSaveButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    private void initViews() {
        setContentView(2132804870);
        this.buttonView = ChatHeadUtils.findBetterTextView(this, R.id.button_text);
        // Must run after the lookup, because it works on the found text view.
        AccessibilityTextUtil.apply(this.buttonView);
    }
}
