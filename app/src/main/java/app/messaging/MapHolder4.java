/*
 * Holds one final Map, created by CoroutineUtils.newMap() when the holder is constructed.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder4  {
    public final Map map = CoroutineUtils.newMap();
}
