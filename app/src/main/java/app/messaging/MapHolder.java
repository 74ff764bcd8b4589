package app.messaging;

import java.util.Map;

/**
 * Holds a map.
 *
 * Fields:
 *   map: Map
 */
public final class MapHolder {
    /**
     * Raw Map type, so key and value types are unchecked.
     */
    public Map map;
}
