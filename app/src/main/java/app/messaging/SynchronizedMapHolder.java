/*
 * Wraps a fresh map from CollectionFactory in Collections.synchronizedMap, so single calls lock
 * the map; iterating it still needs a manual synchronized block.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;

public abstract class SynchronizedMapHolder {

    public static final Map<?, ?> synchronizedMap;

    static {
        Map map = Collections.synchronizedMap(CollectionFactory.newMap());
        NullChecks.checkNotNull(map);
        synchronizedMap = map;
    }
}
