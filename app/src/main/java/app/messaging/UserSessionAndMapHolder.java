package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;

// Holds a FbUserSession and a concurrent map.
// Fields: userSession (FbUserSession), scopes (ConcurrentHashMap).

public final class UserSessionAndMapHolder {
    /**
     * ConcurrentHashMap rejects null keys and null values on insertion.
     */
    public FbUserSession userSession;
    public ConcurrentHashMap scopes;
}
