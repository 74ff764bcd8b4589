/*
 * Holds a subscription's pending mailbox future and an active flag.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;

public final class SubscriptionHolder3 {
    public MailboxFutureImpl subscription;
    public boolean active = true;

    /**
     * Clears active, cancels and drops any future; synchronized like the store of a new future in
     * MessageListSeedCallback.
     */
    public final synchronized void dispose() {
        this.active = false;
        MailboxFutureImpl job = this.subscription;
        if (job != null) {
            job.cancel(null);
        }
        this.subscription = null;
    }
}
