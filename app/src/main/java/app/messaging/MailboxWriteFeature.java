/*
 * Adds no operations; it only holds a static FallbackAdapter made with 9 and passes the host to
 * MailboxFeature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class MailboxWriteFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(9);

  public MailboxWriteFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
