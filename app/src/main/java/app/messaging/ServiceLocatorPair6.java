/*
 * Holds two locators bound by ProviderFactory2 in the constructor, primary before secondary.
 */
package app.messaging;

public final class ServiceLocatorPair6 {
  public final ServiceLocator7 primary;
  public final ServiceLocator7 secondary;

  public ServiceLocatorPair6() {
    this.primary = ProviderFactory2.bind(230941);
    this.secondary = ProviderFactory2.bind(131206);
  }
}
