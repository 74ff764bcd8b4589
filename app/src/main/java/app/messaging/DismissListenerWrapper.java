/*
 * Wraps a popup dismiss listener. On dismiss it first runs the wrapped listener, then, unless the
 * config's skipDelay flag is set, calls AccessibilityUtil.announceAfterDelay for the anchor view
 * with a 500 ms delay.
 */
package app.messaging;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissListenerWrapper implements PopupWindow.OnDismissListener {
    public final PopupWindow.OnDismissListener listener;
    public final DismissConfig config;
    public final View anchor;

    public DismissListenerWrapper(View anchor, PopupWindow.OnDismissListener listener, DismissConfig config) {
        this.listener = listener;
        this.config = config;
        this.anchor = anchor;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // The wrapped listener runs first, so its work is done before the delayed call is
        // scheduled.
        listener.onDismiss();
        // When skipDelay is true, only the wrapped listener runs.
        if (!config.skipDelay) {
            AccessibilityUtil.announceAfterDelay(anchor, 500L);
        }
    }
}
