/*
 * Owns a HashMap from CollectionFactory.newHashMap; the field is final, the map's contents can
 * change.
 */
package app.messaging;

import java.util.HashMap;

public final class MapHolderQ {

    public final HashMap map;

    public MapHolderQ() {
        map = CollectionFactory.newHashMap();
    }
}
