/*
 * Plugin entry titled UnsendWarningBannerLegacyAdapter. Its createView always throws
 * ThreadViewHelper.stubException(), so no view is produced.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

/** Priority entry for the unsend warning banner. */
public final class UnsendWarningBannerPriority extends TitledPluginBase {
  public UnsendWarningBannerPriority() {
    super("UnsendWarningBannerLegacyAdapter");
  }

  @Override
  public View createView(final ViewGroup parent) {
    throw ThreadViewHelper.stubException();
  }
}
