/*
 * Holds a wrapped locator from ResultWrapper and a locator bound by ProviderFactory2.
 */
package app.messaging;

public final class ServiceLocatorPair {
  public final ServiceLocator7 primary = ResultWrapper.createWrapped();
  public final ServiceLocator7 secondary = ProviderFactory2.bind(131254);
}
