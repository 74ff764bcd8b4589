/*
 * Decides whether a touch counts as reaching the end of the scrolling list. The answer is true
 * only when no scroll overlay is showing, the list view still exists, the event falls inside it
 * and the list cannot scroll further down.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollEndInterceptor implements TouchInterceptor3 {
    public final ScrollHost scrollHost;

    public ScrollEndInterceptor(ScrollHost scrollHost) {
        this.scrollHost = scrollHost;
    }

    @Override
    public final boolean isAtScrollEnd(MotionEvent event) {
        ScrollHost host = this.scrollHost;
        ScrollState4 scrollState = host.scrollStateHolder.scrollState;
        // Runs on every call, before the overlay is read.
        ServiceLocator7.from(scrollState.scope).load();
        ScrollOverlay overlay = scrollState.overlay;
        boolean ext;
        if (overlay != null && overlay.isShowing()) {
            ext = true;
        } else {
            ext = false;
        }

        boolean atEnd = false;
        if (!ext) {
            View listView = host.listController.listViewRef.get();
            if (listView != null && ViewHitTest.isEventInside(listView, event)) {
                // Direction 1 asks about scrolling down, so a list already at its bottom gives
                // false here and the method returns true.
                atEnd = !listView.canScrollVertically(1);
            }
        }
        return atEnd;
    }
}
