/*
 * A mailbox feature that passes its feature host to MailboxFeature's constructor.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class OrcaFeature extends MailboxFeature {
    public OrcaFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
