package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

/**
 * Loader for the "All" threads list of one thread key: ThreadKeyAllHolder fills in its config,
 * gatekeepers, tracer, context, session, key, capabilities and id before publishing it.
 */
public final class AllThreadsLoader {
    public GatekeeperDefaults mobileConfig;
    public GatekeeperStore featureChecker;
    public TraceSession3 tracer;
    public Context context;
    public FbUserSession session;
    public ThreadKey threadKey;
    public Capabilities capabilities;
    public long id;
}
