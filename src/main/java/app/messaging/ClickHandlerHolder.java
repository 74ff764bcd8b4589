/*
 * Holds a bound locator and a click handler built from this holder, created after the locator is
 * set.
 */
package app.messaging;

public final class ClickHandlerHolder {
  public final ServiceLocator7 serviceLocator = ProviderFactory2.bind(131161);
  public final LazyValue4 handlerValue = ClickHandlerFactory3.createClickHandler(this, 9);
}
