/*
 * Holds one locator from ServiceLocator8 and one bound by ProviderFactory2.
 */
package app.messaging;

public final class ServiceLocatorPair3 {
  public final ServiceLocator7 primary = ServiceLocator8.locate(132421);
  public final ServiceLocator7 secondary = ProviderFactory2.bind(132423);
}
