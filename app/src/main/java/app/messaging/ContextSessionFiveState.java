/*
 * Bundles a Context, user session, GatekeeperStore2, PluginRegistry and TraceLogger3 as public
 * fields with no behaviour.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionFiveState {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
}
