/*
 * Mutable Map holder; both constructors leave map null.
 */
package app.messaging;

import java.util.Map;

public final class MapBox {
  public Map map;

  public MapBox() {}

  public MapBox(int i) {}
}
