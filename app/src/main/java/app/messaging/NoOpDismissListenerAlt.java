/*
 * A shared popup dismiss listener with an empty onDismiss, for when a listener must be given but
 * dismissal needs no handling.
 */
package app.messaging;

import android.widget.PopupWindow;

public final class NoOpDismissListenerAlt implements PopupWindow.OnDismissListener {
    public static final NoOpDismissListenerAlt INSTANCE = new NoOpDismissListenerAlt();

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
    }
}
