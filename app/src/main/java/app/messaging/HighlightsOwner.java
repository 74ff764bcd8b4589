/*
 * A MailboxFeature subclass whose only member passes its feature host up.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class HighlightsOwner extends MailboxFeature {
    public HighlightsOwner(FeatureHost featureHost) {
        super(featureHost);
    }
}
