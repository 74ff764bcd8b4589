/*
 * Adds no operations; it only holds a static FallbackAdapter made with 7 and passes the host to
 * MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxSyncFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(7);

  public MailboxSyncFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
