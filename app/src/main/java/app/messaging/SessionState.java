package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The state that a session listener is given: the user session it belongs to. IdleState3 and
 * NoneState are its stateless variants.
 */
public class SessionState {
    public FbUserSession session;
    public ServiceLocator7 lazyService;
}
