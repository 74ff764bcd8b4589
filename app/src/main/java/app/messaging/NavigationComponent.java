/*
 * The navigation plugin context: the gatekeeper defaults, plugin registry and trace logger it runs
 * with, and the screen it is shown in (context, session), its actions menu config and HatchKit
 * content. NavigationModule fills it in for the "Navigation" registry.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class NavigationComponent {
    public GatekeeperDefaults gatekeepers;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
    public Context context;
    public ActionsMenuConfig actionsMenuConfig;
    public FbUserSession userSession;
    public HatchKitContent hatchKitContent;
}
