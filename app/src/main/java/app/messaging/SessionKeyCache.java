/*
 * Holds an FbUserSession, a ServiceLocator7 and a concurrent key-set view as public fields, all
 * null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionKeyCache {
    public ServiceLocator7 callback;
    public FbUserSession userSession;
    public ConcurrentHashMap.KeySetView pendingKeys;
}
