/*
 * Logs the thread actions menu of a user session: the menu shown, an action opened, the menu
 * dismissed, and the thread the menu acted on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadActionsLogger {
    public ThreadActionsLogger() {
    }

    public final void logMenuShown(FbUserSession fbUserSession) {
        logEvent(fbUserSession, "thread_actions_menu_shown");
    }

    public final void logOpen(FbUserSession fbUserSession) {
        logEvent(fbUserSession, "thread_actions_menu_open");
    }

    public final void logDismiss(FbUserSession fbUserSession) {
        logEvent(fbUserSession, "thread_actions_menu_dismiss");
    }

    public static final void logSummary(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("thread_actions_menu_thread");
        // Unsampled events are dropped, as are summaries that carry no thread key.
        if (event.isSampled() && threadSummary != null && threadSummary.threadKey != null) {
            event.putString("thread_id", AnalyticsLogger.getThreadIdString(threadSummary.threadKey));
            event.log();
        }
    }

    private static void logEvent(FbUserSession fbUserSession, String name) {
        AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent(name);
        if (event.isSampled()) {
            event.log();
        }
    }
}
