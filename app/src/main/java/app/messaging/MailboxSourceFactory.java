/*
 * Creates a MailboxSource for the given MailboxThreadSourceKey, returning one source per call.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public interface MailboxSourceFactory {
    MailboxSource createSource(MailboxThreadSourceKey mailboxThreadSourceKey);
}
