/*
 * A MailboxFeature bound to the given host, with no members beyond its constructor.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class DetectionStoreQueries extends MailboxFeature {
    public DetectionStoreQueries(FeatureHost featureHost) {
        super(featureHost);
    }
}
