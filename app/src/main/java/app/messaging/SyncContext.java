/*
 * Wraps the session-scoped EventLogger15 that UserSessionLogger resolves, rejecting a null session
 * before the lookup.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SyncContext implements GranularTracer {
    public final EventLogger15 delegate;

    public SyncContext(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.delegate = UserSessionLogger.create(session);
    }
}
