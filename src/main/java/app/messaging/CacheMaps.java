/*
 * Holds a general map from CoroutineUtils and a TypedLruCache built with the argument 34.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheMaps {
    public final Map map = CoroutineUtils.newMap();
    public final LinkedHashMap linkedMap = new TypedLruCache(34);
}
