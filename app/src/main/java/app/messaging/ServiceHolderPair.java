/*
 * Holds one locator from ServiceLocator8 and the shared primary locator.
 */
package app.messaging;

public final class ServiceHolderPair {
  public final ServiceLocator7 locator = ServiceLocator8.locate(133106);
  public final ServiceLocator7 sharedLocator = RectFactory.sharedProvider();
}
