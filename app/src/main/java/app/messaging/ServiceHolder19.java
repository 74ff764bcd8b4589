/*
 * Holds a bound locator and a new marker object from CollectionFactory.
 */
package app.messaging;

public final class ServiceHolder19 {
  public final ServiceLocator7 locator = ProviderFactory2.bind(133363);
  public final Object marker = CollectionFactory.newObject();
}
