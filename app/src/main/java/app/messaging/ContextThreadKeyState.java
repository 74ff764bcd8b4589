/*
 * Bundles a Context, user session, GatekeeperStore2, a ThreadKey, PluginRegistry and TraceLogger3
 * as public fields; nothing here checks that they are set before use.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ContextThreadKeyState {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public ThreadKey threadKey;
    public PluginRegistry pluginRegistry;
    public TraceLogger3 traceLogger;
}
