/*
 * Posted by a FocusRemovalListener through its anchor once the focused view has left the window:
 * gives the focus back to the anchor.
 */
package app.messaging;

import android.view.View;

public final class RefocusRunnable implements Runnable {
    public final View anchor;
    public final FocusRemovalListener listener;

    public RefocusRunnable(View anchor, FocusRemovalListener listener) {
        this.anchor = anchor;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.anchor.requestFocus();
    }
}
