/*
 * What ThreadViewBuilder fills for the "MTV" registry: the gatekeepers, the plugin registry and
 * the trace logger, with the thread, the session, the thread's capabilities and its extras.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadViewData {
    public GatekeeperDefaults gatekeepers;
    public PluginRegistry registry;
    public TraceLogger3 logger;
    public ThreadInfo2 thread;
    public FbUserSession session;
    public Capabilities capabilities;
    public HeterogeneousMap map;
}
