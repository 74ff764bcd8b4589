/*
 * One EntryCache2 entry: its key, the values kept under it, its sizing options and a map of
 * extras. EntryCache2 fills every field when it creates the entry.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class CacheEntry4 {
    public String key;
    public List values;
    public CacheOptions options;
    public Map extras;
}
