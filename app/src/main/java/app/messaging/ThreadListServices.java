/*
 * Gathers thread list dependencies at construction. The context is AppContextProvider.instance, or
 * a newly created one when that is null. Two contextual providers come from fixed ids. itemState
 * starts as the shared empty snapshot, and settings starts null.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

/** Service dependencies for thread list state holders. */
public final class ThreadListServices {
  public final Context appContext;
  public final ServiceLocator7 prefsProvider;
  public final ServiceLocator7 storeProvider;

  public ItemListSnapshot2 itemState;

  public ThreadSettingsProvider3 settings;

  public ThreadListServices() {
    Application context = AppContextProvider.instance;
    appContext = context == null ? AppContextProvider.get() : context;
    prefsProvider = ContextualProviderFactory.create(appContext, 65961);
    storeProvider = ContextualProviderFactory.create(appContext, 66252);
    itemState = ItemListSnapshot2.EMPTY;
  }
}
