/*
 * Three ServiceLocator7 references and a user session; each field is public, mutable and initially
 * null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session & Stores ───

/** Session with three stores */
public final class SessionStoreQuadHolder {
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionState;
    public ServiceLocator7 sessionStore;
    public FbUserSession session;
}
