/*
 * Immutable pairing of a user session with a mailbox thread source key, always reporting itself
 * enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class MailboxThreadParams implements EnabledProvider {
    public final MailboxThreadSourceKey mailboxThreadKey;
    public final FbUserSession userSession;

    /**
     * The session comes first in the argument list, although the key field is assigned first;
     * neither argument is checked for null.
     */
    public MailboxThreadParams(FbUserSession userSession, MailboxThreadSourceKey mailboxThreadSourceKey) {
        this.mailboxThreadKey = mailboxThreadSourceKey;
        this.userSession = userSession;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
