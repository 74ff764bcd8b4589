/*
 * Mailbox feature that only forwards its host to MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxFeatureOne extends MailboxFeature {
    public MailboxFeatureOne(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
