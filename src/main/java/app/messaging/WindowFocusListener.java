/*
 * When the window gains focus, runs a WindowFocusAction on the weakly held target. Focus loss is
 * ignored, and nothing runs once the target has been collected.
 */
package app.messaging;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public WindowFocusListener(final WeakReference weakReference) {
        this.ref = weakReference;
    }

    public final WeakReference ref;

    @Override
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            // The weak reference keeps this listener from holding the target alive.
            WindowFocusTarget windowFocusTarget = (WindowFocusTarget) this.ref.get();
            if (windowFocusTarget != null) {
                WindowFocusTarget.runAction(windowFocusTarget, new WindowFocusAction(windowFocusTarget, 87));
            }
        }
    }
}
