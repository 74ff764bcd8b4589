/*
 * Binds one user session to an empty concurrent map and a lazy provider resolved through that
 * session, so entries can be cached per session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionCache3 {
    public final Map cache;
    public final ServiceLocator7 lazyStore;
    public final FbUserSession userSession;

    @NeverInline
    public SessionCache3(FbUserSession fbUserSession) {
        // A null session fails here before any field is set.
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.cache = new ConcurrentHashMap();
        this.lazyStore = ServiceLocator4.lazyProvider(fbUserSession, 197073);
    }
}
