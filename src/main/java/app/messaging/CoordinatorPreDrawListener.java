/*
 * Calls coordinatorLayout.A0B(0) before every draw, then returns true so the frame is never
 * skipped. The call repeats on each pre-draw while the listener is registered.
 */
package app.messaging;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(final CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public boolean onPreDraw() {
        this.coordinatorLayout.A0B(0);
        return true;
    }
}
