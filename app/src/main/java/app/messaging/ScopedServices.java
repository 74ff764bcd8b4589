/*
 * The services of one session, as SessionScopedFactory3 builds them: the session, the service
 * (id 115727) looked up in its scope, and a handle on the service with id 16432.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ScopedServices {
    public FbUserSession session;
    public Object service115727;
    public ServiceLocator7 provider16432;
}
