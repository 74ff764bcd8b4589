/*
 * Mailbox feature whose static provider, shared across instances, reads header fields through
 * variant 1.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MinosManagerFeature extends MailboxFeature {
    public static HeaderFieldsSource provider = new HeaderFieldsProvider(1);

    public MinosManagerFeature(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
