/*
 * Bundles a Context, user session, GatekeeperStore2, PluginRegistry and TraceLogger3 with a raw
 * List, whose element type is unchecked.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class ContextSessionListState {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
    public List items;
}
