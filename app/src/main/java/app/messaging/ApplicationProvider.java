/*
 * Supplies a fresh ApplicationDataSource wrapping the process Application on each get(), which
 * getAsObject delegates to. The cached AppContextProvider.application is used, with
 * getApplication() as the fallback when it is unset.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationProvider implements Provider4 {
   /**
    * Shared instance, passed directly as the first provider of MessageLiveLocationItem.
    */
   public static final ApplicationProvider INSTANCE = new ApplicationProvider();

   @Override
   public Object getAsObject() {
      return this.get();
   }

   @Override
   public final Object get() {
      ServiceLocator5.getService(131695);
      Application application = AppContextProvider.application;
      if (application == null) {
         application = AppContextProvider.getApplication();
      }

      return new ApplicationDataSource(application);
   }
}
