/*
 * A MailboxFeature that only passes its feature host to the superclass.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class ContentReplyReminderFeature extends MailboxFeature {
    public ContentReplyReminderFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
