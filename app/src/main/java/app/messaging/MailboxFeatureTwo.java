/*
 * Mailbox feature that only forwards its host to MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxFeatureTwo extends MailboxFeature {
    public MailboxFeatureTwo(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
