/*
 * Mailbox feature that only forwards its host to MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxFeatureFive extends MailboxFeature {
    public MailboxFeatureFive(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
