/*
 * Keeps a Context, a PopupWindow, a colour scheme and three Function0 callbacks. Each callback is
 * null until set, so a caller invoking one must check for null first.
 */
package app.messaging;

import android.content.Context;
import android.widget.PopupWindow;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class PopupState2 {
    public Context context;
    public PopupWindow popup;
    public MigColorScheme colorScheme;
    public Function0 onShow;
    public Function0 onDismiss;
    public Function0 onClick;
}
