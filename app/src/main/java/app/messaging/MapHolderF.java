package app.messaging;

import java.util.Map;

/**
 * Holder for a mutable Map reference.
 */
public final class MapHolderF {
    /**
     * Not final: callers may swap in another map after construction.
     */
    public Map map;

    /**
     * Constructs the holder with an empty map.
     */
    public MapHolderF() {
        this.map = CollectionFactory.newHashMap();
    }
}
