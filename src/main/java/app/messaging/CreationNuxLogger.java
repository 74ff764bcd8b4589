/*
 * Builds and sends analytics events for a creation flow. Each method gets a per-session logger and
 * does nothing when AnalyticsEvent2.isEnabled reports false. Otherwise it fills the event fields
 * and sends as its last step. No state is kept between calls, so the methods can run in any order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class CreationNuxLogger {
    public CreationNuxLogger() {
    }

    public final void logPreparationScreenOpen(final AgentSurface agentSurface, FbUserSession userSession, String threadId, String personaId, String str) {
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotNullParameter(threadId);
        // Only this method null-checks the session and thread id; the other two pass userSession
        // straight to GeneratedElement.getUserSessionStore.
        AnalyticsLogger5 analyticsLogger = SessionLoggerFactory.createLogger(userSession);
        if (AnalyticsEvent2.isSampled(analyticsLogger)) {
            // The value stored as persona_id is whatever ViewHelpers2.putEventAndParseLong returns
            // for this event name and personaId.
            analyticsLogger.putLong("persona_id", ViewHelpers2Kt.putEventAndParseLong(analyticsLogger, "creation_preparation_screen_open_thread_success", personaId));
            analyticsLogger.putString("session_id", threadId);
            analyticsLogger.setAgentContext(agentSurface);
            if (str != null) {
                GeneratedElement.putStringParam(analyticsLogger, "flow_type", str);
            }
            // send() comes after every put, so a field added below it would not be part of the
            // event.
            analyticsLogger.send();
        }
    }

    public final void logCreationNuxDismissed(final AgentSurface agentSurface, FbUserSession userSession, String str) {
        AnalyticsLogger5 analyticsLogger = GeneratedElement.getUserSessionStore(userSession);
        if (AnalyticsEvent2.isSampled(analyticsLogger)) {
            EventHelper.putEventWithSurface(analyticsLogger, agentSurface, "creation_nux_dismissed");
            GeneratedElement.putStringParam(analyticsLogger, StringTable7.getString(146), str);
            analyticsLogger.send();
        }
    }

    public final void logEnhancedCreationBackButtonClick(AgentSurface agentSurface, FbUserSession userSession, String threadId, String screenName) {
        AnalyticsLogger5 analyticsLogger = GeneratedElement.getUserSessionStore(userSession);
        if (AnalyticsEvent2.isSampled(analyticsLogger)) {
            analyticsLogger.putString("event", "enhanced_creation_back_button_clicked");
            GeneratedElement.putStringParam(analyticsLogger, "screen_name", screenName);
            // There is no direct send() here; this last helper receives the surface and threadId
            // after screen_name is set.
            SessionEventHelper.putSessionAndSend(analyticsLogger, agentSurface, threadId);
        }
    }

    public CreationNuxLogger(int i) {
    }
}
