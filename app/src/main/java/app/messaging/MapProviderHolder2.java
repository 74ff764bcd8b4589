/*
 * Holds a Map that CoroutineUtils.newMap creates for each instance.
 */
package app.messaging;

import java.util.Map;

public final class MapProviderHolder2 {
    public final Map map = CoroutineUtils.newMap();
}
