/*
 * Hides the expression list control's root view when run, so the hide can be posted to a queue
 * instead of done inline.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.expression.ExpressionListControl;

public final class ExpressionListControlHideRunnable implements Runnable {

    public static final String __redex_internal_original_name = "ExpressionListControl$render$3";
    public final ExpressionListControl this$0;

    public ExpressionListControlHideRunnable(ExpressionListControl expressionListControl) {
        this.this$0 = expressionListControl;
    }

    public final void run() {
        // 8 is View.GONE, so the root both disappears and stops taking layout space.
        this.this$0.expressionListControlRoot.setVisibility(8);
    }
}
