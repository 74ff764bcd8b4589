/*
 * Settings that ThreadSummaryBuilder2 fills for the "All" registry.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Every field is a public, mutable reference with no constructor or default value, so each one
 * reads null until something assigns it.
 */
public final class ThreadSummaryConfig {
    public GatekeeperDefaults gatekeepers;
    public PluginRegistry pluginRegistry;
    public TraceSession3 logger;
    public FbUserSession session;
    public Context context;
    public ComponentRegistry2 registry;
}
