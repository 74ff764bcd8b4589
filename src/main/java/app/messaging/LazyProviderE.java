/*
 * Captures the ServiceLocator7 from ViewUtils2.getServiceTen each time an instance is created.
 */
package app.messaging;

public final class LazyProviderE {
  public final ServiceLocator7 provider = ViewUtils2.getServiceTen();
}
