/*
 * Presents a QueryParams map as a set of Map.Entry values: size, emptiness, clearing and removal
 * go straight to the backing map, while adding is rejected. Membership checks both key and value
 * through the map's containsEntry, and iteration hands out EntryIterator views over the map's
 * slots. Single-entry removal, removeAll and retainAll call ensureMutable on the map before
 * changing it.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends EntrySetBase {
    public QueryParams backingMap;

    /**
     * The no-arg constructor leaves backingMap null, so it must be assigned before any other
     * method runs.
     */
    public EntrySetView() {
    }

    public EntrySetView(QueryParams map) {
        this.backingMap = map;
    }

    @Override
    public int getSize() {
        return backingMap.size();
    }

    @Override
    public boolean add(Object element) {
        throw CollectionFactory.unsupportedOperation();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw CollectionFactory.unsupportedOperation();
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-entry can never be a member, so it returns false instead of failing a cast.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Preconditions2.checkNotNullParameter(entry);
        return backingMap.containsEntry(entry);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Preconditions2.checkNotNullParameter(elements);
        Iterator iterator = elements.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // A null element, one that is not a Map.Entry (the caught ClassCastException), or
                // any entry the map lacks makes the whole check false.
                if (next != null) {
                    try {
                        if (backingMap.containsEntry((Map.Entry) next)) {
                            continue;
                        }
                    } catch (ClassCastException ignored) {
                    }
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public Iterator iterator() {
        QueryParams map = backingMap;
        return new EntryIterator(map);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Preconditions2.checkNotNullParameter(entry);
            QueryParams map = backingMap;
            map.ensureMutable();
            // An entry is removed only if its key is present and the stored value equals the
            // entry's value; a key match with a different value leaves the map unchanged and
            // returns false.
            int index = QueryParams.indexOfKey(entry.getKey(), map);
            if (index >= 0) {
                Object[] values = map.valuesArray;
                Preconditions2.checkNotNull(values);
                if (Preconditions2.areEqual(values[index], entry.getValue())) {
                    QueryParams.removeAt(map, index);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Preconditions2.checkNotNullParameter(elements);
        backingMap.ensureMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Preconditions2.checkNotNullParameter(elements);
        backingMap.ensureMutable();
        return super.retainAll(elements);
    }
}
