/*
 * Dialog listener that is also a CallerContextable: it answers id, tag, whether to show and
 * whether showing, and receives accept, dismiss, open, close and event calls, the last returning a
 * boolean.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContextable;

public interface ZeroDialogListener extends CallerContextable {
    public static final String __redex_internal_original_name = "ZeroDialogController$Listener";

    void onAccept(Object obj);

    String getId();

    boolean onDialogEvent(ZeroDialogAction zeroDialogAction, Object obj);

    void onDismiss(Object obj);

    boolean shouldShow();

    void onDialogOpened(Object o);

    String getTag();

    boolean isDialogShowing();

    void onDialogClosed(Object o);
}
