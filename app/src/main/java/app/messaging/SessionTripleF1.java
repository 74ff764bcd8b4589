/*
 * Holds session data, a lazy value and a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTripleF1 {
    public ServiceLocator7 sessionData;
    public LazyValue4 lazyValue;
    public FbUserSession userSession;
}
