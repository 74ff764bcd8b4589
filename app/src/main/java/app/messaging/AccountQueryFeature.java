/*
 * Adds nothing to MailboxFeature: its one constructor only passes the FeatureHost on to the
 * superclass.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class AccountQueryFeature extends MailboxFeature {
    public AccountQueryFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
