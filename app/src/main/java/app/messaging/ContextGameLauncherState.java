/*
 * Bundles a Context, user session, GatekeeperStore2, GameLauncherImpl, PluginRegistry,
 * TraceLogger3 and an untyped value; every field is public and starts null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.games.plugins.launcher.mobile.impl.GameLauncherImpl;

public final class ContextGameLauncherState {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public GameLauncherImpl launcher;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
    public Object value;
}
