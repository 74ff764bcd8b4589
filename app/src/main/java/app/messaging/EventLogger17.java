package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;

/**
 * Logs community messaging analytics events for a user session (the service at id 115562).
 */
public interface EventLogger17 {
    void log(FbUserSession session, CommunityMessagingLoggerModel model);
}
