/*
 * Holds two locators from ServiceLocator8, looked up in the constructor with serviceA first.
 */
package app.messaging;

public final class ServiceLocatorPair4 {
  public final ServiceLocator7 serviceA;
  public final ServiceLocator7 serviceB;

  public ServiceLocatorPair4() {
    this.serviceA = ServiceLocator8.locate(82820);
    this.serviceB = ServiceLocator8.locate(133057);
  }
}
