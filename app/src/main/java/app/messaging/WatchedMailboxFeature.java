/*
 * The mailbox feature whose watcher query (0) MailboxStepTaskOne runs on its API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class WatchedMailboxFeature extends MailboxFeature {
    public WatchedMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
