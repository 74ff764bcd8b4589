/*
 * Holds a context, session, mailbox implementation, two gatekeeper stores and a trace session as
 * public fields, with no methods to order their use.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.presence.plugins.msysmessenger.messengermailbox.MsysMessengerMailboxImplementation;

public final class MailboxHolder {
    public Context context;

    public FbUserSession userSession;

    public MsysMessengerMailboxImplementation mailbox;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    /**
     * Object-typed, so a type mismatch surfaces only at the reader's cast.
     */
    public Object value;
}
