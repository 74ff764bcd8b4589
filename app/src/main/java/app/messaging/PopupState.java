/*
 * Groups an android ListPopupWindow, a PopupItem and a one-argument callback.
 */
package app.messaging;

import android.widget.ListPopupWindow;

import kotlin.jvm.functions.Function1;

public final class PopupState {
    public ListPopupWindow popup;

    public PopupItem item;

    public Function1 callback;
}
