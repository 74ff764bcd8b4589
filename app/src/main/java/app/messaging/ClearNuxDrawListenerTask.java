/*
 * Runnable that detaches the session's nux draw listener from the ViewTreeObserver it was added
 * to, then forgets that observer.
 */
package app.messaging;

import android.view.ViewTreeObserver;

public final class ClearNuxDrawListenerTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapSwipeFilterController$clearNuxDrawListener$1";
    public final SwipeSession session;

    public ClearNuxDrawListenerTask(SwipeSession swipeSession) {
        this.session = swipeSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeSession swipeSession = this.session;
        ViewTreeObserver viewTreeObserver = swipeSession.nuxViewTreeObserver;
        // isAlive is checked because a dead ViewTreeObserver throws IllegalStateException when
        // called.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnDrawListener(swipeSession.nuxDrawListener);
        }
        // Cleared in every case, so a later run never touches a stale observer.
        swipeSession.nuxViewTreeObserver = null;
    }
}
