/*
 * Pairs session data with a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder4 {
    public ServiceLocator7 sessionData;
    public FbUserSession userSession;
}
