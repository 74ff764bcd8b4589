/*
 * A mailbox feature that only hands its host to MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxCqlSource extends MailboxFeature {
    public MailboxCqlSource(FeatureHost featureHost) {
        super(featureHost);
    }
}
