package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/** Session with session source, thread key, and state */
public final class SessionThreadKeyAlt {
    /**
     * Mirrors SessionThreadKeyHolder field for field, yet the two types are unrelated.
     */
    public TraceSession3 cache;
    public GatekeeperStore2 source;
    public GatekeeperStore state;
    public ThreadKey threadKey;
    public FbUserSession session;
}
