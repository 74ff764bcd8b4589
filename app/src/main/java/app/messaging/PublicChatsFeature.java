/*
 * A mailbox feature whose host passes unchanged to MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class PublicChatsFeature extends MailboxFeature {
    public PublicChatsFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
