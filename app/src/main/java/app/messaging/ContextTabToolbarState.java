/*
 * Bundles a Context, user session, GatekeeperStore2, a toolbar title shortcut handler,
 * PluginRegistry, TraceLogger3 and an untyped value; with no methods, callers assign and read
 * fields directly.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.tabs.plugins.core.internaltabtoolbartitleshortcut.InternalTabToolbarTitleShortcutHandlerImplementation;

public final class ContextTabToolbarState {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public InternalTabToolbarTitleShortcutHandlerImplementation handler;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
    public Object value;
}
