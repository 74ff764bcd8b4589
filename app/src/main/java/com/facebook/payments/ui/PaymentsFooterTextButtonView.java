/*
 * A footer text button that inflates its content view and can override the text color through an
 * XML attribute.
 */
package com.facebook.payments.ui;

import app.messaging.ChatHeadUtils;
import app.messaging.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterTextView;

public class PaymentsFooterTextButtonView extends PaymentsComponentViewGroup {
    public BetterTextView textView;

    public PaymentsFooterTextButtonView(Context context) {
        // The 0 goes to the (Context, int) super constructor, which ignores it. Attribute reading
        // is then skipped because attributeSet is null.
        super(context, 0);
        initAttributes(context, null);
    }

    public PaymentsFooterTextButtonView(Context context, AttributeSet attributeSet) {
        // Passes through the four-argument super constructor, which forwards only the context and
        // attributes.
        super(context, attributeSet, 0, 0);
        initAttributes(context, attributeSet);
    }

    public PaymentsFooterTextButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        setContentView(2132804866);
        this.textView = ChatHeadUtils.findBetterTextView(this, R.id.footer_textview);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.PaymentsFooterTextButtonView);
            int color = obtainStyledAttributes.getColor(0, 0);
            // A color of 0 is treated as absent and keeps the layout's own text color, so a fully
            // transparent color set in XML is also ignored.
            if (color != 0) {
                this.textView.setTextColor(color);
            }
            obtainStyledAttributes.recycle();
        }
    }
}
