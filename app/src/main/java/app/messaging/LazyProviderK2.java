/*
 * Captures the ServiceLocator7 that ProviderFactory2.create returns for a fixed numeric key, per
 * instance.
 */
package app.messaging;

public final class LazyProviderK2 {
  public final ServiceLocator7 provider = ProviderFactory2.create(131172);
}
