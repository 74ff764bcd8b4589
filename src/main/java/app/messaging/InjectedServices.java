/*
 * Resolves four ServiceLocator7 handles per instance: two from MessagingUtils, one through
 * ProviderFactory2 and one through ServiceLocator8.
 */
package app.messaging;

public final class InjectedServices {
   public final ServiceLocator7 mainExecutor = MessagingUtils.getFeature65666();
   public final ServiceLocator7 backgroundExecutor = MessagingUtils.getFeature82965();
   public final ServiceLocator7 networkClient = ProviderFactory2.get(114688);
   public final ServiceLocator7 cacheStore = ServiceLocator8.get(98315);
}
