/*
 * The store of a user's saved chat templates (quick replies) that the template screens and their
 * live data read; the holders keep it beside the session. It is a feature of the native mail
 * store: its steps run through the handles its host gives.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public class ChatTemplatesRepo extends MailboxFeature {
    public ChatTemplatesRepo(FeatureHost host) {
        super(host);
    }
}
