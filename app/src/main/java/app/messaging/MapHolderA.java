package app.messaging;

import java.util.Map;

/**
 * Each instance keeps the Map that CoroutineUtils.newMap() returns when it is built.
 */
public final class MapHolderA {
    public final Map map = CoroutineUtils.newMap();
}
