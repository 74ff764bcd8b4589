/*
 * Mailbox feature that only forwards its host to MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxFeatureThree extends MailboxFeature {
    public MailboxFeatureThree(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
