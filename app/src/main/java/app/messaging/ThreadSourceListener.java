/*
 * Add and remove callbacks, each pairing a ThreadEntry with a MailboxThreadSourceKey; both take
 * the same types, so a caller must pick the right one.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public interface ThreadSourceListener {
    void onAdded(ThreadEntry threadEntry, MailboxThreadSourceKey mailboxThreadSourceKey);

    void onRemoved(ThreadEntry threadEntry, MailboxThreadSourceKey mailboxThreadSourceKey);
}
