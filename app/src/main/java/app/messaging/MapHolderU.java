/*
 * Owns a map from CollectionFactory.newHashMap, created once; the field cannot be reassigned.
 */
package app.messaging;

import java.util.Map;

public final class MapHolderU {

    public final Map map;

    public MapHolderU() {
        map = CollectionFactory.newHashMap();
    }
}
