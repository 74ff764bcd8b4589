/*
 * The mailbox feature whose watcher query (21) MailboxStepTaskEleven runs on its API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class ObservedMailboxFeature extends MailboxFeature {
    public ObservedMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
