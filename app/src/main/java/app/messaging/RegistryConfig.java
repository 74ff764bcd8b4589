/*
 * The settings of the "All" registry that RegistryHolder2 fills in: gatekeepers, priority, trace
 * session, context, user session, parameters and handler.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class RegistryConfig {
    public GatekeeperDefaults gatekeeperDefaults;
    public GatekeeperStore gatekeeperStore;
    public int priority;
    public TraceSession3 traceSession;
    public Context context;
    public FbUserSession userSession;
    public List params;
    public RegistryHandler handler;
}
