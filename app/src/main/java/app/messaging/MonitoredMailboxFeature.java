/*
 * The mailbox feature whose watcher query (22) MailboxStepTaskTwelve runs on its API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MonitoredMailboxFeature extends MailboxFeature {
    public MonitoredMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
