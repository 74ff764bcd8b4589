/*
 * Identical in fields to SessionStoreTripleDelta: two ServiceLocator7 references, a LazyValue4 and
 * a session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session, stores, lazy value source */
public final class SessionStoreTripleGamma {
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public LazyValue4 source;
    public FbUserSession session;
}
