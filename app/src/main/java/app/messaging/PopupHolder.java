/*
 * Holds one Android PopupWindow; this class neither shows nor dismisses it.
 */
package app.messaging;

import android.widget.PopupWindow;

public final class PopupHolder {
    public PopupWindow popup;
}
