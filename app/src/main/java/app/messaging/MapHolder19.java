/*
 * Holds a Map created for each instance by CoroutineUtils.newMap.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder19 {
    public final Map map = CoroutineUtils.newMap();
}
