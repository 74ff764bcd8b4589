/*
 * Keeps a set of pending mailbox keys next to a user session; removal locks on the instance, and
 * removing a key that is absent changes nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.HashSet;

public final class PendingKeySet {
    public FbUserSession session;
    public final HashSet pendingKeys = CollectionUtils2.newHashSet();

    public final synchronized void removePendingKey(String mailboxId) {
        this.pendingKeys.remove(mailboxId);
    }
}
