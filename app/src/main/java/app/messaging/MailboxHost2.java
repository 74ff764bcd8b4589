package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

/**
 * Mailbox feature whose step tasks (dispatch codes 74 and 75) and callbacks run through the
 * handles that its host gives.
 */
public final class MailboxHost2 extends MailboxFeature {
    public MailboxHost2(FeatureHost featureHost) {
        super(featureHost);
    }
}
