/*
 * Takes a snapshot of config.state.values restricted to the keys in the given set and stores it as
 * a PlayerState in filtered. Matching entries are copied into a LinkedHashMap in the order the
 * source map iterates. For example, values {a=1, b=2, c=3} with keys {a, c} yield {a=1, c=3}.
 */
package app.messaging;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FilteredConfigHolder {
    public final AdapterHolder config;
    public PlayerState filtered;
    public final CallbackHandle listener;
    public final java.util.Set keys;

    public FilteredConfigHolder(CallbackHandle callbackHandle, AdapterHolder adapterHolder, java.util.Set set) {
        this.config = adapterHolder;
        this.keys = set;
        this.listener = callbackHandle;
        Map map = this.config.state.values;
        java.util.Set set2 = this.keys;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionHelpers.nextEntry(iterator);
            Object key = entry.getKey();
            NullChecks.checkNotNull(key);
            if (ProviderFactory.isTrue(set2.contains(key))) {
                MapHelpers.putEntry(linkedHashMap, entry);
            }
        }
        // The snapshot is built only here; later changes to the source map or the key set do not
        // update filtered.
        this.filtered = new PlayerState(linkedHashMap);
    }
}
