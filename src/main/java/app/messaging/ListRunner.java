package app.messaging;

import java.util.List;

/**
 * Keeps a count, an item list sorted by natural order, and a callback.
 */
public final class ListRunner {
    public int count;
    public final List items;
    public ListCallback callback;
    
    public ListRunner(MapKey key, Segment segment, ListCallback callback) {
        this.items = CollectionFactory.newArrayList();
        // Looks up a list in the segment's map under the key. A null result skips the loop.
        List list = MontageUtils.getListFromAbstractMap(key, segment.map);
        if (list != null) {
            for (Object item : list) {
            }
        }
        // The sort uses NaturalComparator, so every element in items must be comparable with the
        // others. The callback is stored only after sorting.
        ListSorter.sort(this.items, NaturalComparator.INSTANCE);
        this.callback = callback;
    }
}
