/*
 * Holds the map returned by CoroutineErrors.emptyMap.
 */
package app.messaging;

import java.util.Map;

public abstract class MapHolder2 {
    public static final Map map = CoroutineErrors.emptyMap();
}
