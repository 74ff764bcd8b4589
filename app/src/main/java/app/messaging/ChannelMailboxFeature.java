/*
 * Mailbox feature bound to the given feature host, adding no operations of its own.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class ChannelMailboxFeature extends MailboxFeature {
    public ChannelMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
