/*
 * Resolves four locator references once at construction, alternating between ServiceLocator8 and
 * ProviderFactory2; all four stay fixed afterwards.
 */
package app.messaging;

public final class ServiceRefs {
  public final ServiceLocator7 first;
  public final ServiceLocator7 second;
  public final ServiceLocator7 third;
  public final ServiceLocator7 fourth;

  public ServiceRefs() {
    this.first = ServiceLocator8.get(32878);
    this.second = ProviderFactory2.get(82505);
    this.third = ServiceLocator8.get(197092);
    this.fourth = ProviderFactory2.get(131270);
  }
}
