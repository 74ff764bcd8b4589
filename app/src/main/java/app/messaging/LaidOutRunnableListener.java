/*
 * Runs a runnable at the first global layout of a view, then unregisters itself.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LaidOutRunnableListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ViewTreeObserver observer;
    public final Runnable runnable;

    public LaidOutRunnableListener(View view, ViewTreeObserver observer, Runnable runnable) {
        this.view = view;
        this.observer = observer;
        this.runnable = runnable;
    }

    @Override
    public void onGlobalLayout() {
        // The observer it was added to may have been replaced since; then the view's current one
        // holds it.
        ViewTreeObserver current = this.observer.isAlive() ? this.observer : this.view.getViewTreeObserver();
        current.removeOnGlobalLayoutListener(this);
        this.runnable.run();
    }
}
