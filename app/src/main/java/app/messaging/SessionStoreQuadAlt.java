/*
 * A user session plus three ServiceLocator7 references; same fields as SessionStoreQuadHolder,
 * reordered.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session with three stores */
public final class SessionStoreQuadAlt {
    public FbUserSession session;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionState;
    public ServiceLocator7 sessionStore;
}
