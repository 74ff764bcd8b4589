/*
 * Holds a map from CoroutineUtils.newConcurrentMap and a locator bound by ProviderFactory2.
 */
package app.messaging;

import java.util.Map;

public final class MapProviderHolder {
  public final Map map;
  public final ServiceLocator7 locator;

  public MapProviderHolder() {
    this.map = CoroutineUtils.newConcurrentMap();
    this.locator = ProviderFactory2.bind(131675);
  }
}
