/*
 * A user session with two ServiceLocator7 references; same fields as SessionStorePair, reordered.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session with two stores */
public final class SessionStoreTripleBeta {
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
    public ServiceLocator7 sessionCache;
}
