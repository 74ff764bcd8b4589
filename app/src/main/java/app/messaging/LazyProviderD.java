/*
 * Captures the ServiceLocator7 from ProviderFactory.getContextProvider2 each time an instance is
 * created.
 */
package app.messaging;

public final class LazyProviderD {
  public final ServiceLocator7 provider = ProviderFactory.getContextProvider2();
}
