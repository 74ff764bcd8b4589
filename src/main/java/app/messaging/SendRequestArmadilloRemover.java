/*
 * Unregisters the SendRequestArmadilloImplementation listener from a cache store and removes it
 * from the registry; nothing happens when it is not registered.
 */
package app.messaging;

import java.util.Map;

public abstract class SendRequestArmadilloRemover {
   public static final ServiceLocator7 sendRequestHandler = ResultWrapper.createProvider();

   public static final void removeSendRequestImplementation(CacheStore store, ImplementationRegistry registry) {
      Map implementations = registry.implementations;
      StoredProcedureChangeListener listener = (StoredProcedureChangeListener)implementations.get("SendRequestArmadilloImplementation");
      if (listener != null) {
         SubscriptionHelpersKt.unregister(listener, store);
         // Removing the entry makes a repeated call do nothing.
         implementations.remove("SendRequestArmadilloImplementation");
      }
   }
}
