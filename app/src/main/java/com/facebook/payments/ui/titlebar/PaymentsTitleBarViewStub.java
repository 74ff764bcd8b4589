/*
 * The place in a payments layout where the title bar goes: a view of its own, found by id and
 * then set up by the screen that shows it.
 */
package com.facebook.payments.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PaymentsTitleBarViewStub extends View {
    public PaymentsTitleBarViewStub(Context context) {
        super(context);
    }

    public PaymentsTitleBarViewStub(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PaymentsTitleBarViewStub(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
