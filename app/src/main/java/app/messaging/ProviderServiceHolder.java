/*
 * Holds the shared default locator and one locator from ServiceLocator8.
 */
package app.messaging;

public final class ProviderServiceHolder {
  public final ServiceLocator7 defaultLocator = SharedProviders.defaultLocator();
  public final ServiceLocator7 locator = ServiceLocator8.locate(132461);
}
