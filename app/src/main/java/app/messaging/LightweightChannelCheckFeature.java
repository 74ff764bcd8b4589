/*
 * Mailbox feature whose static provider, shared by every instance, reads header fields through
 * variant 0.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class LightweightChannelCheckFeature extends MailboxFeature {
    public static HeaderFieldsSource provider = new HeaderFieldsProvider(0);

    public LightweightChannelCheckFeature(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
