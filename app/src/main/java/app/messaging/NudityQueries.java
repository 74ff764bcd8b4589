/*
 * A MailboxFeature made from a feature host, adding no members.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class NudityQueries extends MailboxFeature {
    public NudityQueries(FeatureHost featureHost) {
        super(featureHost);
    }
}
