/*
 * Pairs a user session with a state store, as plain fields only.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionState {
    public FbUserSession userSession;
    public StateStore stateStore;
}
