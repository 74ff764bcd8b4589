/*
 * Chooses an outline provider from a radius: 0 gives a plain bounds outline, and any other value
 * gives a rounded one.
 */
package app.messaging;

import android.view.ViewOutlineProvider;

public abstract class OutlineProviders {

  public static final ViewOutlineProvider createOutlineProvider(int radius) {
    ViewOutlineProvider provider;
    if (radius == 0) {
      provider = OutlineProviderFactory.createBoundsOutline();
    } else {
      provider = OutlineProviderFactory.createRoundedOutline(radius);
    }
    return provider;
  }
}
