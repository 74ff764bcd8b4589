package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

/**
 * Mailbox feature that reports survey answers; its step tasks run through the handles that its
 * host gives.
 */
public final class SurveyReporter extends MailboxFeature {
    public SurveyReporter(FeatureHost featureHost) {
        super(featureHost);
    }
}
