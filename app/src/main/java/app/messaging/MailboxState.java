/*
 * Holds a MailboxCallback alongside a CallbackHolder, a MailboxHandler, a session, two
 * ServiceLocator7 references and an active flag that starts false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxCallback;

public final class MailboxState {
    public CallbackHolder callback;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public MailboxCallback mailboxCallback;
    public MailboxHandler handler;
    public FbUserSession userSession;
    public boolean active;
}
