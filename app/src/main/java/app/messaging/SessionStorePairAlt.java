/*
 * Mirrors SessionStorePair field for field: a session plus two ServiceLocator7 references.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session with two stores */
public final class SessionStorePairAlt {
    public FbUserSession session;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
}
