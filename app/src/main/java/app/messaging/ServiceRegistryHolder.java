/*
 * Collects the application context, a ServiceImpl, a provider, a new ListenerHolder and a key set
 * when constructed; initialized starts false.
 */
package app.messaging;

import android.content.Context;

public final class ServiceRegistryHolder {
   public boolean initialized;
   public final Context context = AppContextProvider.get();
   /**
    * The cast throws ClassCastException if the service is not a ServiceImpl.
    */
   public final ServiceImpl service = (ServiceImpl) ServiceLocator6.getService(32808);
   public final Provider4 serviceRef = ProviderFactory2.create(131171);
   public final ListenerHolder listenerHolder = new ListenerHolder();
   public final java.util.Set pendingKeys = ServiceLocator6.getServiceSet(362);
}
