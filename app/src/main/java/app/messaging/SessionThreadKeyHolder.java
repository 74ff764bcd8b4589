package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/** Session with session source, thread key, and state */
public final class SessionThreadKeyHolder {
    /**
     * Same fields as SessionThreadKeyAlt; both hold a ThreadKey plus session and stores.
     */
    public TraceSession3 cache;
    public GatekeeperStore2 source;
    public GatekeeperStore state;
    public ThreadKey threadKey;
    public FbUserSession session;
}
