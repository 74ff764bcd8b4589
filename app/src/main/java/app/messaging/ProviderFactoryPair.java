/*
 * Holds a root provider and a child provider, both created by ProviderFactory when the instance is
 * built.
 */
package app.messaging;

public final class ProviderFactoryPair {
  public final ServiceLocator7 rootProvider;
  public final ServiceLocator7 childProvider;

  public ProviderFactoryPair() {
    this.rootProvider = ProviderFactory.createRootProvider();
    this.childProvider = ProviderFactory.createChildProvider();
  }
}
