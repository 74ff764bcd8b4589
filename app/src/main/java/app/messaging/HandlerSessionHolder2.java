/*
 * Holds a concurrent hash map, a dependencies object, an Android handler and a user session; the
 * map supports concurrent access on its own.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;

public final class HandlerSessionHolder2 {
    public ConcurrentHashMap cache;
    public ActiveNowDependencies dependencies;
    public Handler handler;
    public FbUserSession userSession;
}
