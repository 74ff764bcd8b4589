/*
 * The mailbox feature whose watcher query (66) MailboxStepTaskFourteen runs on its API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class TrackedMailboxFeature extends MailboxFeature {
    public TrackedMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
