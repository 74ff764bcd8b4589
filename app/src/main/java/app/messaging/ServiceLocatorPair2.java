/*
 * Holds two locators bound by ProviderFactory2 at construction, each from its own fixed key.
 */
package app.messaging;

public final class ServiceLocatorPair2 {
  public final ServiceLocator7 primary = ProviderFactory2.bind(132541);
  public final ServiceLocator7 secondary = ProviderFactory2.bind(147500);
}
