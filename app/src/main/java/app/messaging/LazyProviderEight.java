/*
 * Captures the ServiceLocator7 that ServiceLocator8.create returns for a fixed numeric key, per
 * instance.
 */
package app.messaging;

public final class LazyProviderEight {
  public final ServiceLocator7 provider = ServiceLocator8.create(164196);
}
