package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The plugin set that ContextSessionHolder9 builds for the hook "All": the three shared singletons,
 * the app context and the logged-in session.
 */
public final class ContextSessionPlugins {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public RuntimeMetrics runtimeMetrics;
    public FbUserSession session;
    public Context context;
}
