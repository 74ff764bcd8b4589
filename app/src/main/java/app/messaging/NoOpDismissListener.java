/*
 * A shared popup dismiss listener that does nothing, for places that must pass a listener but have
 * no work to do on dismiss.
 */
package app.messaging;

import android.widget.PopupWindow;

public final class NoOpDismissListener implements PopupWindow.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
    }
}
