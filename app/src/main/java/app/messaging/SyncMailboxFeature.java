/*
 * Mailbox feature bound to the given feature host, adding no operations of its own.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class SyncMailboxFeature extends MailboxFeature {
    public SyncMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
