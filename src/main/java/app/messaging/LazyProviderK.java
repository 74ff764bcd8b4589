/*
 * Captures the ServiceLocator7 from ViewUtils2.getServiceFour each time an instance is created.
 */
package app.messaging;

public final class LazyProviderK {
  public final ServiceLocator7 provider = ViewUtils2.getServiceFour();
}
