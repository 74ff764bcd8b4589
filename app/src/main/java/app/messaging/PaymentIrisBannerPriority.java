/*
 * Plugin entry titled PaymentIRISBannerNotificationPriority. Its createView always throws
 * ThreadViewHelper.stubException(), so it never builds a view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

/** Priority entry for the payment IRIS banner notification. */
public final class PaymentIrisBannerPriority extends TitledPluginBase {
  public PaymentIrisBannerPriority() {
    super("PaymentIRISBannerNotificationPriority");
  }

  @Override
  public View createView(final ViewGroup parent) {
    throw ThreadViewHelper.stubException();
  }
}
