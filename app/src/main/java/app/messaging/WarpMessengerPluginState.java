/*
 * The state that the wearable plugin's proxy methods share: the gatekeepers and registry that
 * decide whether the plugin runs, its status (-1 until decided), the trace session its calls are
 * traced in, and the context and user session it was built for.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class WarpMessengerPluginState {
    public GatekeeperDefaults gatekeepers;
    public GatekeeperStore registry;
    public int status;
    public TraceSession3 traceSession;
    public Context context;
    public FbUserSession session;
}
