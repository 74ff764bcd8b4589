/*
 * Public mutable state with no methods; names starts null, and index starts at zero.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ReplyReminderStateHolder {
    public FbUserSession userSession;

    public String[] names;

    public int index;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;
}
