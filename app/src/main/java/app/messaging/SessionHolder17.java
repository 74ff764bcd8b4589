/*
 * Holds a user session object together with two ServiceLocator7 references.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder17 {
    public FbUserSession session;

    public ServiceLocator7 first;

    public ServiceLocator7 second;
}
