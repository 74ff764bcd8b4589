/*
 * Logs, for the given thread and through the session's analytics logger, the event for message
 * request content visible after accept.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class VisibilityLogger {
    public static final String visibleAfterAcceptState = QPLBridge.VISIBLE_AFTER_ACCEPT.toString();

    /**
     * Log the editable message request content visibility.
     */
    public static final void logVisibility(FbUserSession userSession, boolean isMessageRequest,
            String threadId) {
        Preconditions.checkNotNull(userSession);
        // Both the session and the thread id must be non-null.
        Preconditions.checkNotNullArgument(threadId);
        ServiceLocator2.ensure(164168);
        String eventName = visibleAfterAcceptState;
        Preconditions.checkNotNullValue(eventName);
        LoggingEvent honeyEvent = AnalyticsLoggerProvider.forSession(userSession)
                .newEvent(StringTable.get(isMessageRequest ? 1713 : 1715));
        // Unsampled events are dropped without logging.
        if (honeyEvent.isSampled()) {
            UiHelpers.logEvent(honeyEvent, eventName, threadId);
        }
    }
}
