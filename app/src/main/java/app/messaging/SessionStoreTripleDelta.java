/*
 * Two ServiceLocator7 references, a LazyValue4 and a user session; identical in fields to
 * SessionStoreTripleGamma.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session, stores, lazy value source */
public final class SessionStoreTripleDelta {
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public LazyValue4 source;
    public FbUserSession session;
}
