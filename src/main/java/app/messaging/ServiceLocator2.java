package app.messaging;

/**
 * Holds five lazy providers, obtained by numeric id when the object is built.
 */
public final class ServiceLocator2 {
   public final LazyProvider4 serviceA = ServiceLocator8.getProvider(148049);
   public final LazyProvider4 serviceB = ServiceLocator8.getProvider(148050);
   public final LazyProvider4 serviceC = ProviderFactory2.getProvider(82419);
   public final LazyProvider4 serviceD = ProviderFactory2.getProvider(82818);
   public final LazyProvider4 handlerResolver = ServiceLocator8.getProvider(148048);
}
