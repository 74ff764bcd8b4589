/*
 * Four lazy service providers and one observer list, each created per instance.
 */
package app.messaging;

public final class ServiceRegistry2 {
   public final LazyProvider4 serviceA = ViewUtils2.getServiceOne();
   public final LazyProvider4 serviceB = ViewUtils2.getServiceNine();
   public final LazyProvider4 serviceC = ViewUtils2.getServiceTen();
   public final LazyProvider4 serviceD = ServiceLocator8.getProvider(164079);
   /**
    * A fresh ObserverList per instance, so observers are not shared between registries.
    */
   public final ObserverList observers = new ObserverList();
}
