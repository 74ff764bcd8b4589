/*
 * Detaches the FirstDrawListener from its view's tree observer without firing onFirstDraw.
 */
package app.messaging;

import android.view.View;

public final class FirstDrawReporterRemoveListenerRunnable implements Runnable {
    public final FirstDrawListener listener;

    public FirstDrawReporterRemoveListenerRunnable(FirstDrawListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirstDrawListener listener = this.listener;
        View view = listener.view;
        // Removing from a dead ViewTreeObserver throws IllegalStateException, so nothing is
        // removed once the observer is gone.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
