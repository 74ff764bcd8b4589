/*
 * Posted by FrameLayoutDiscarder from a thread other than the main one: when the main handler runs
 * it, the layout's WebView is discarded there.
 */
package app.messaging;

import android.widget.FrameLayout;

public final class FrameLayoutDiscardRunnable implements Runnable {
    public final FrameLayout frameLayout;

    public FrameLayoutDiscardRunnable(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public void run() {
        FrameLayoutDiscardHelper.discardContainer(this.frameLayout);
    }
}
