/*
 * Wraps a caller's Map after Preconditions2.checkNotNull, storing the same map reference rather
 * than a copy.
 */
package app.messaging;

import java.util.Map;

public final class MapWrapper2 {
    public final Map map;

    public MapWrapper2(Map map) {
        Preconditions2.checkNotNull(map);
        this.map = map;
    }
}
