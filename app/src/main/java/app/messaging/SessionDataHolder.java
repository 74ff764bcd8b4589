/*
 * Pairs a session data object with a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionDataHolder {
    public ServiceLocator7 sessionData;
    public FbUserSession userSession;
}
