/*
 * A content view group (CustomFrameLayout) implementing ShippingView that holds one public ActionRequest, which this
 * class never sets. The two extra constructors discard their int arguments: the (Context, int)
 * form calls the one-argument super constructor, and the four-argument form passes only context
 * and attributes.
 */
package com.facebook.payments.ui;

import app.messaging.ActionRequest;
import com.facebook.widget.CustomFrameLayout;
import app.messaging.ShippingView;

import android.content.Context;
import android.util.AttributeSet;

public class PaymentsComponentViewGroup extends CustomFrameLayout implements ShippingView {
    public ActionRequest component;

    public PaymentsComponentViewGroup(Context context) {
        super(context);
    }

    public PaymentsComponentViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PaymentsComponentViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public PaymentsComponentViewGroup(Context context, int i) {
        super(context);
    }

    public PaymentsComponentViewGroup(Context context, AttributeSet attributeSet, int i, int i1) {
        super(context, attributeSet);
    }
}
