/*
 * Session data, a lazy value and a user session held as public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTripleF2 {
    public ServiceLocator7 sessionData;
    public LazyValue4 lazyValue;
    public FbUserSession userSession;
}
