/*
 * Two maps, each wrapped by Collections.synchronizedMap; single calls lock that map, but iterating
 * over either one still needs a manual synchronized block on it.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;

public final class SynchronizedMapPair {

    public final Map cacheById;
    public final Map cacheByKey;

    public SynchronizedMapPair() {
        cacheById = Collections.synchronizedMap(CollectionFactory.newMap());
        cacheByKey = Collections.synchronizedMap(CollectionFactory.newMap());
    }
}
