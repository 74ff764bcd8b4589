/*
 * Runs the listener's onFirstDraw callback, then detaches the listener from the view.
 */
package app.messaging;

import android.view.View;

public final class FirstDrawReporterDrawRunnable implements Runnable {
    public final FirstDrawListener listener;

    public FirstDrawReporterDrawRunnable(FirstDrawListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirstDrawListener listener = this.listener;
        listener.onFirstDraw.invoke();
        View view = listener.view;
        // A ViewTreeObserver that is no longer alive throws on listener calls, hence the check.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
