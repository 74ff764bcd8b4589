/*
 * The in-call expression list: a view whose root holds the list's content and is hidden when the
 * list is not shown (see ExpressionListControlHideRunnable).
 */
package com.facebook.messaging.rtc.incall.impl.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpressionListControl extends FrameLayout {
    public final FrameLayout expressionListControlRoot;

    public ExpressionListControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        expressionListControlRoot = new FrameLayout(context);
        addView(expressionListControlRoot);
    }
}
