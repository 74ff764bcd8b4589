/*
 * Gives each instance its own map from CoroutineUtils.newConcurrentHashMap(), held as a raw Map.
 */
package app.messaging;

import java.util.Map;

public final class MapHolderA2 {
    public final Map map = CoroutineUtils.newConcurrentHashMap();
}
