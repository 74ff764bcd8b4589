/*
 * A MailboxFeature subclass that only hands its FeatureHost to the base constructor.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class SafeBrowsingFeature extends MailboxFeature {
    public SafeBrowsingFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
