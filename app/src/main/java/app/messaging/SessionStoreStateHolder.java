/*
 * A user session, two ServiceLocator7 references and a StoreState, each public and initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session, stores, and state source */
public final class SessionStoreStateHolder {
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public StoreState stateSource;
    public FbUserSession session;
}
