/*
 * A mailbox feature that only passes its feature host to the base constructor.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class RecentMessagesOwner extends MailboxFeature {
    public RecentMessagesOwner(FeatureHost featureHost) {
        super(featureHost);
    }
}
