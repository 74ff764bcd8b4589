/*
 * Holds a provider reference that ServiceLocator8 looks up by a fixed numeric id during
 * construction.
 */
package app.messaging;

public final class ServiceHolder15 implements ServiceHolder27 {
   public final ServiceLocator7 serviceRef;

   public ServiceHolder15() {
      this.serviceRef = ServiceLocator8.getProvider(231376);
   }
}
