package app.messaging;

import com.facebook.common.callercontext.CallerContextable;

/**
 * Extends CallerContextable, so implementations can be passed wherever that type is expected.
 */
public interface ZeroDialogListener extends CallerContextable {
    public static final String __redex_internal_original_name = "ZeroDialogController$Listener";

    default void onAccept(Object obj) {
    }

    default String getId() {
        return null;
    }

    /**
     * Unlike onAccept and onDismiss, this callback returns a boolean to its caller.
     */
    default boolean onDialogEvent(ZeroDialogAction zeroDialogAction, Object obj) {
        return false;
    }

    default void onDismiss(Object obj) {
    }

    default boolean shouldShow() {
        return false;
    }

    void onDialogOpened(Object o);

    String getTag();

    boolean isDialogShowing();

    void onDialogClosed(Object o);
}
