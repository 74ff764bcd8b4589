package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The state of one session that SessionStateFactory2 builds from the session and its two providers.
 */
public final class SessionState6 {
    public final FbUserSession userSession;
    public final ServiceLocator7 sessionProvider;
    public final ServiceLocator7 stateProvider;

    public SessionState6(FbUserSession userSession, ServiceLocator7 sessionProvider, ServiceLocator7 stateProvider) {
        this.userSession = userSession;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }
}
