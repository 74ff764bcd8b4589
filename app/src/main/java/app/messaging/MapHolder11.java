/*
 * Mutable map, count and spring controller; the int constructor ignores its argument.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder11 {
    public Map map;
    public int count;
    public SpringController state;

    public MapHolder11() {}

    public MapHolder11(int i) {}
}
