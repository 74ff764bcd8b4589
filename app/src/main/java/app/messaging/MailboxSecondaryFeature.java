/*
 * A bare mailbox feature that only passes its mailbox API to the base class.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxSecondaryFeature extends MailboxFeature {
    public MailboxSecondaryFeature(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
