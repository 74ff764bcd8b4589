/*
 * Holds two session data objects and a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTripleW {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public FbUserSession userSession;
}
