package app.messaging;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

/**
 * Tells whether a context is hosted in chat heads: the floating heads are drawn by the chat heads
 * service in a window of their own, so a context of theirs leads to that service and to no
 * activity. Callers use it to skip what needs a full screen activity (sheets, pickers, launching
 * another screen) and to log the chat head surface. A null context is not in chat heads.
 */
public final class NotchDetector {
    private NotchDetector() {
    }

    public static boolean hasNotch(Context context) {
        if (context == null) {
            return false;
        }
        return ActivityCaster.castTo(context, Activity.class) == null
                && ActivityCaster.castTo(context, Service.class) != null;
    }
}
