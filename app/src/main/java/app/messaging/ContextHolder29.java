/*
 * Captures the application context and builds two locator references at construction; context is
 * assigned inside the first initializer, before the second one runs.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder29 {
  public Context context;
    public final ServiceLocator7 primaryRef = ContextualProviderFactory.create(context = AppContextProvider.get(), 98307);
  public final ServiceLocator7 secondaryRef = ProviderFactory2.get(65596);
}
