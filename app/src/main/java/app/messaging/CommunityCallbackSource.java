/*
 * A mailbox feature that only passes its feature host to the base class.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class CommunityCallbackSource extends MailboxFeature {
    public CommunityCallbackSource(FeatureHost featureHost) {
        super(featureHost);
    }
}
