/*
 * Holds the application context, a lazily provided cache locator and a TimeoutToken built with 1
 * * 1000 = 1000.
 */
package app.messaging;

import android.content.Context;

public final class ContextAndCache {
    public final Context context = AppContextProvider.get();
    public final ServiceLocator7 lazyCache = ProviderFactory2.provideLazy(82375);
    public final TimeoutToken throttle = new TimeoutToken(1 * 1000L);
}
