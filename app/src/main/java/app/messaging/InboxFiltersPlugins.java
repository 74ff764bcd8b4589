package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The plugin set that InboxFiltersHolder builds for the hook "InboxFilters": the three shared
 * singletons, the active index (-1 at start), the context and the session.
 */
public final class InboxFiltersPlugins {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public int activeIndex;
    public RuntimeMetrics runtimeMetrics;
    public Context context;
    public FbUserSession session;
}
