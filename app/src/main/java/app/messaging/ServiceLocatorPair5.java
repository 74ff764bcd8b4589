/*
 * Holds two locators from ServiceLocator8, looked up in the constructor with primary first.
 */
package app.messaging;

public final class ServiceLocatorPair5 {
  public final ServiceLocator7 primary;
  public final ServiceLocator7 secondary;

  public ServiceLocatorPair5() {
    this.primary = ServiceLocator8.locate(83194);
    this.secondary = ServiceLocator8.locate(82889);
  }
}
