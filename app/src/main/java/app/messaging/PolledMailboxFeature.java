/*
 * The mailbox feature whose watcher query (67) MailboxStepTaskFifteen runs on its API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class PolledMailboxFeature extends MailboxFeature {
    public PolledMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
