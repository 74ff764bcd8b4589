/*
 * Adds no operations; it only holds a static FallbackAdapter made with 8 and passes the host to
 * MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxReadFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(8);

  public MailboxReadFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
