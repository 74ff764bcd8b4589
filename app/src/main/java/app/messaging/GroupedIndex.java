package app.messaging;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a list and a map, copies the map's values into values, and builds index from each item's
 * key to its startTime, in values order.
 */
public final class GroupedIndex {
    public final Map index;
    public final List list;
    public final Map map;
    public final List values;

    public GroupedIndex(List list, Map map) {
        // Only list is checked. A null map throws at values().
        Preconditions2.checkNotNull(list);
        this.list = list;
        this.map = map;
        this.values = ListUtils.toList(map.values());
        LinkedHashMap newMap = CoroutineUtils.newMap(ListCopier2.copyOf(this.values));
        // Every map value must be an ArchiveItem, or this loop throws ClassCastException.
        for (ArchiveItem archiveItem : (List<ArchiveItem>) this.values) {
            CoroutineUtils.putEntry(archiveItem.key, newMap, archiveItem.startTime);
        }
        this.index = newMap;
    }
}
