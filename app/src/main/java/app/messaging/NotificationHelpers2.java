/*
 * Looks up the user flow logger for the context a receiver was registered on.
 */
package app.messaging;

import android.content.Context;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class NotificationHelpers2 {
    private NotificationHelpers2() {
    }

    /** The user flow logger (service 131105) in the scope that the context gives. */
    public static UserFlowLogger getFlowLogger(Context context) {
        return (UserFlowLogger) ServiceTable.get(131105, context);
    }
}
