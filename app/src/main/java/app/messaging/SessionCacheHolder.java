package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;

// ─── Concurrent Cache ───

/** Session and store with concurrent cache */
public final class SessionCacheHolder {
    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException.
     */
    public ConcurrentHashMap cache;
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
}
