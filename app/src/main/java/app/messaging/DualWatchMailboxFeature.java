/*
 * The mailbox feature behind watching a video together in a thread; its mailbox step tasks run on
 * its API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public class DualWatchMailboxFeature extends MailboxFeature {
    public DualWatchMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
