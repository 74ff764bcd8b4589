/*
 * Reports a window focus loss through FocusReporter.reportFocusLoss, tagged with the source string
 * given at construction; gaining focus does nothing.
 */
package app.messaging;

import android.view.ViewTreeObserver;

public final class FocusLossListener2 implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final String source;

    public FocusLossListener2(String source) {
        this.source = source;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            FocusReporter.reportFocusLoss(this.source);
        }
    }
}
