/*
 * Mutable slot holding one ServiceLocator7 reference, null by default.
 */
package app.messaging;

public final class ServiceLocatorHolder {

  public ServiceLocator7 locator;
}
