/*
 * Holds a long timestamp, a StateSource and a raw Map of extras.
 */
package app.messaging;

import java.util.Map;

public final class MapState2 {
    public long timestamp;
    public StateSource source;
    public Map extras;
}
