/*
 * A mail store feature built on the feature host it is given.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class CqlSearchFeature extends MailboxFeature {
    public CqlSearchFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
