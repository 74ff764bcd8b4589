/*
 * Owns a map from CoroutineUtils.newMap, created once; the field cannot be reassigned.
 */
package app.messaging;

import java.util.Map;

public final class MapHolderZ {

    public final Map map;

    public MapHolderZ() {
        map = CoroutineUtils.newMap();
    }
}
