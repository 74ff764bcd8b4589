/*
 * Hands the wrapped SlimMailbox to a callback's onCompletion and returns true on every call.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.SlimMailbox;

public final class SlimMailboxCompletion extends MailboxCompletion {
    public final SlimMailbox mailbox;

    public SlimMailboxCompletion(final SlimMailbox mailbox) {
        this.mailbox = mailbox;
    }

    @Override
    public boolean notifyCompletion(final MailboxCallback mailboxCallback) {
        mailboxCallback.onCompletion(this.mailbox);
        return true;
    }
}
