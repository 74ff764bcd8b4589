/*
 * Moves accessibility focus to the node info of the view it was built with. When the Systrace
 * check with argument 1 passes, that call runs inside a named trace section; otherwise a shared
 * no-op handle stands in, so both paths close the same way.
 */
package app.messaging;

import android.view.View;

import com.facebook.systrace.Systrace;

public final class AccessibilityFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ViewAccessibilityHelper$2";
    public final View view;

    public AccessibilityFocusRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        BaseCloseable trace;
        if (Systrace.A0F(1L)) {
            trace = new BaseCloseable(0);
            LogUtil.beginSection("ViewAccessibilityHelper.setAccessibilityFocusRunnable");
        } else {
            trace = LogUtil.NO_OP;
        }
        try {
            ViewResetter.setAccessibilityFocus(ViewResetter.getNodeInfo(view));
        } catch (Throwable t) {
            // Closing here as well keeps the section balanced when focusing throws, and a failure
            // from close rides along as suppressed instead of hiding the first error.
            try {
                trace.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        trace.close();
    }
}
