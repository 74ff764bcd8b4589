/*
 * Adds nothing to MailboxFeature; the constructor passes its FeatureHost straight to super.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class InboxFeature extends MailboxFeature {
    public InboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
