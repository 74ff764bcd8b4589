/*
 * Holds a user session together with the GraphQlExecutor resolved from it once at construction, so
 * both stay fixed for the life of the instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionState12 {
    public final FbUserSession session;
    public final GraphQlExecutor executor;
    public SessionState12(FbUserSession session) {
        // The GraphQL executor is the session's service 65630.
        GraphQlExecutor executor = ServiceLocator4.getForSession(session, 65630);

        this.session = session;
        this.executor = executor;
    }
}
