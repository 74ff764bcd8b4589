/*
 * Holds session data, a lazy value and a user session, all null by default.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTripleU {
    public ServiceLocator7 sessionData;
    public LazyValue4 lazyValue;
    public FbUserSession userSession;
}
