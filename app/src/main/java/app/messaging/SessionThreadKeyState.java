/*
 * Bundles a user session, GatekeeperStore2, ThreadKey, PluginRegistry and TraceLogger3 with two
 * untyped objects that readers must cast.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadKeyState {
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public ThreadKey threadKey;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
    public Object first;
    public Object second;
}
