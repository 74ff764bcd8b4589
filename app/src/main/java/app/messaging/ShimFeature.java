/*
 * A MailboxFeature that adds nothing; it only hands its FeatureHost to super.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class ShimFeature extends MailboxFeature {
    public ShimFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
