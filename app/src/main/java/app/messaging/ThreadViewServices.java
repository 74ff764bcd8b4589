/*
 * Gathers dependencies for thread view state holders at construction. The context is
 * AppContextProvider.instance, or a newly created one when that is null. Session, fragment and
 * logger providers are built from fixed ids. itemState starts as the shared empty state, and
 * settings starts null.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

/** Service dependencies for thread view state holders. */
public final class ThreadViewServices {
  public final Context appContext;
  public final ServiceLocator7 sessionProvider;

  public final ServiceLocator7 fragmentProvider;
  public final ServiceLocator7 loggerProvider;

  public ItemListState8 itemState;
  public ThreadSettings2 settings;

  public ThreadViewServices() {
    Application context = AppContextProvider.instance;
    appContext = context == null ? AppContextProvider.get() : context;
    sessionProvider = ServiceLocator8.create(115413);
    fragmentProvider = ContextualProviderFactory.create(appContext, 82750);
    loggerProvider = ContextualProviderFactory.create(appContext, 82682);
    itemState = ItemListState8.EMPTY;
  }
}
