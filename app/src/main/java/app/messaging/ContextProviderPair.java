/*
 * Holds a child provider and a locator bound by ProviderFactory2 at construction.
 */
package app.messaging;

public final class ContextProviderPair {
  public final ServiceLocator7 primary = ProviderFactory.createChildProvider();
  public final ServiceLocator7 secondary = ProviderFactory2.bind(131145);
}
