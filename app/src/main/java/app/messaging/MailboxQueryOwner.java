/*
 * A MailboxFeature that adds nothing, passing its feature host straight to the superclass.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxQueryOwner extends MailboxFeature {
    public MailboxQueryOwner(FeatureHost featureHost) {
        super(featureHost);
    }
}
