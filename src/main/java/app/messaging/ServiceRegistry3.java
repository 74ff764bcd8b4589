/*
 * Resolves four services at construction, then builds a lazy handle that receives this.
 */
package app.messaging;

public final class ServiceRegistry3 {
   public final ServiceLocator7 serviceA = ProviderFactory2.create(197427);
   public final ServiceLocator7 serviceB = ServiceLocator8.resolve(197429);
   public final ServiceLocator7 serviceC = ServiceLocator8.resolve(197428);
   public final ServiceLocator7 serviceD = ProviderFactory2.create(196684);
   /**
    * Declared last, so the four services are set before this is passed.
    */
   public final LazyValue4 lazyHandle = DispatchLambda10.createFunction(this, 15);
}
