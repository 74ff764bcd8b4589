/*
 * Holds a root and a child provider from ProviderFactory, created in declaration order.
 */
package app.messaging;

public final class ProviderFactoryPair2 {
  public final ServiceLocator7 rootProvider = ProviderFactory.createRootProvider();
  public final ServiceLocator7 childProvider = ProviderFactory.createChildProvider();
}
