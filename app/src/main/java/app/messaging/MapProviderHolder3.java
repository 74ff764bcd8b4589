/*
 * Holds one Map, created by CoroutineUtils.newMap for each holder.
 */
package app.messaging;

import java.util.Map;

public final class MapProviderHolder3 {
    public final Map map = CoroutineUtils.newMap();
}
