/*
 * Holds two locators and a click handler built from this holder.
 */
package app.messaging;

public final class ServiceHolder17 {
  public final ServiceLocator7 secondary;
  public final ServiceLocator7 primary;
  public final LazyValue4 handlerValue;

  public ServiceHolder17() {
    this.primary = ProviderFactory2.bind(131984);
    this.secondary = ServiceLocator8.locate(82502);
    // Built last, so both locators are already set when this is passed in.
    handlerValue = ClickHandlerFactory3.createClickHandler(this, 26);
  }
}
