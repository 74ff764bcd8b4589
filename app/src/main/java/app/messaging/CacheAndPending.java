/*
 * Holds a linked-hash-map cache and a hash set of pending entries, each created per instance.
 */
package app.messaging;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CacheAndPending {
    public final LinkedHashMap cache = CollectionUtils2.createLinkedHashMap();
    public final HashSet pending = CollectionUtils.createHashSet();
}
