package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionCacheListener {

    /**
     * All five references start null until some caller assigns them.
     */
    public LazyValue4 executor;
    public SwitchingCallback2 listener;
    public FbUserSession userSession;
    public ServiceLocator7 cacheStore;
    public ServiceLocator7 sessionStore;
}
