/*
 * Merges layout changes into one posted runnable, and reports the observed view's size to
 * sizeCallback only when that size is positive and differs from the last one reported. handler,
 * pendingRunnable, observedView and sizeCallback are not set by any constructor and must be
 * assigned before the listener receives layouts.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;

public final class SizeChangeLayoutListener implements View.OnLayoutChangeListener {
    public int height;
    public Handler handler;
    public View observedView;
    public Runnable pendingRunnable;
    public SuspendFunction2 sizeCallback;
    public boolean suppressed;
    public int width;

    /**
     * Example: 0 x 0 is ignored, 320 x 480 is reported and stored, and a second 320 x 480 is
     * ignored; suppressed blocks every report without touching the stored size.
     */
    public static final void notifySizeChanged(SizeChangeLayoutListener listener) {
        View view = listener.observedView;
        int width = view.getWidth();
        int height = view.getHeight();
        if (listener.suppressed || width <= 0 || height <= 0 || (width == listener.width && height == listener.height)) {
            return;
        }
        listener.width = width;
        listener.height = height;
        listener.sizeCallback.invoke(Integer.valueOf(width), Integer.valueOf(height));
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Handler handler = this.handler;
        Runnable runnable = this.pendingRunnable;
        // Removing before posting leaves at most one pending run, so several layout passes within
        // one turn of the handler's queue lead to a single run.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
