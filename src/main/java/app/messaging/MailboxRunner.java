/*
 * Queues a function on the session store of the given user session and reports whether the store
 * accepted it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public abstract class MailboxRunner {
    public static final boolean runOnMailbox(FbUserSession fbUserSession, Function1 function1) {
        NullChecks.checkNotNull(fbUserSession);
        // The boolean comes from the store's execute method, and callers treat false as an
        // unavailable mailbox.
        return SessionStores.getSessionStore(fbUserSession).execute(new MailboxTask(function1, 39));
    }
}
