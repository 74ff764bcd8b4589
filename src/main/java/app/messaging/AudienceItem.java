/*
 * Static helpers that reach audience items through their names, for list lookups and for gathering
 * names into a collection.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public interface AudienceItem {

    public static int indexOf(AudienceItem audienceItem, List list) {
        return ListAlignment.indexOfKey(audienceItem.getName(), list);
    }

    public static String nameAt(List list, int i) {
        return ((AudienceItem) list.get(i)).getName();
    }

    String getName();

    /**
     * Advances the iterator exactly once and adds only that item's name.
     */
    public static void collectNames(AbstractCollection abstractCollection, Iterator it) {
        abstractCollection.add(((AudienceItem) it.next()).getName());
    }

}
