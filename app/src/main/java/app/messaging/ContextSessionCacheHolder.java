package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/** Context with session source, state, and cache */
public final class ContextSessionCacheHolder {
    /**
     * cache is a TraceSession3 and source a GatekeeperStore2, matching other holders' types.
     */
    public TraceSession3 cache;
    public Context context;
    public GatekeeperStore2 source;
    public GatekeeperStore state;
    public FbUserSession session;
}
