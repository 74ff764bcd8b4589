/*
 * The "All" tier of the MQTT lifecycle plugin: the gatekeeper defaults and store it reads, the
 * trace logger and the session it was built for. AllTabFactory fills the fields after
 * construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AllTab {
    public GatekeeperDefaults defaults;
    public GatekeeperStore registry;
    public TraceSession3 logger;
    public FbUserSession session;
}
