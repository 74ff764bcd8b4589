/*
 * The store of a user's saved chat templates (quick replies) that the template screens and their
 * live data read; the holders keep it beside the session. It is a mailbox feature: its steps
 * (MailboxStepTaskFour ... Ten) run through its mailbox API handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public class ChatTemplatesRepo extends MailboxFeature {
    /** Static and shared by all instances; the index differs from the other features here. */
    public static HeaderFieldsSource source = new FallbackAdapter(1);

    public ChatTemplatesRepo(FeatureHost featureHost) {
        super(featureHost);
    }
}
