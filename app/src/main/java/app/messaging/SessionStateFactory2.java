/*
 * Builds a SessionState6 from a user session plus the two ServiceLocator7 values given at
 * construction; every createState call passes the same pair, so only the session differs between
 * results.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionStateFactory2 {

    public final ServiceLocator7 sessionProvider;
    public final ServiceLocator7 stateProvider;

    public SessionStateFactory2(ServiceLocator7 sessionProvider, ServiceLocator7 stateProvider) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    @NeverInline
    public final SessionState6 createState(FbUserSession fbUserSession) {
        ServiceLocator7 sessionProvider = this.sessionProvider;
        ServiceLocator7 stateProvider = this.stateProvider;
        return new SessionState6( fbUserSession, sessionProvider, stateProvider);
    }
}
