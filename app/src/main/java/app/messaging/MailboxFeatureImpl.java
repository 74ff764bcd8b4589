/*
 * Concrete MailboxFeature bound to a FeatureHost. MailboxRequestFactory2 builds one from its
 * CacheStore and sends every request through it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxFeatureImpl extends MailboxFeature {
    public static HeaderFieldsSource sThreadPool = new FallbackAdapter(4);

    public MailboxFeatureImpl(FeatureHost featureHost) {
        super(featureHost);
    }
}
