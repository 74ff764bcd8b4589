/*
 * Holds two session data objects and a user session as plain public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTripleX {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public FbUserSession userSession;
}
