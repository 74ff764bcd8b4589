/*
 * Adds no operations; it only holds a static FallbackAdapter made with 0 and passes the host to
 * MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStatusFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(0);

  public MailboxStatusFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
