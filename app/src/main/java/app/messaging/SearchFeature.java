/*
 * A MailboxFeature that hands its FeatureHost to the superclass and adds nothing.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class SearchFeature extends MailboxFeature {
    public SearchFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
