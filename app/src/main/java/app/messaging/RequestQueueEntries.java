/*
 * Growable array of entries: items is the backing array (its length is the capacity) and size the
 * number of entries in use. Callers read items[0..size) directly.
 */
package app.messaging;

import java.util.Arrays;

public final class RequestQueueEntries {
    public Object[] items;
    public int size;

    public RequestQueueEntries(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    /** Appends the entry, doubling the backing array when it is full. */
    public boolean add(Object entry) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(size * 2, 1));
        }
        items[size] = entry;
        size++;
        return true;
    }

    /** Removes the entry at index, shifting the later ones down, and returns it. */
    public Object removeAt(int index) {
        Object removed = items[index];
        if (index != size - 1) {
            System.arraycopy(items, index + 1, items, index, size - index - 1);
        }
        size--;
        items[size] = null;
        return removed;
    }

    /** Drops all entries, clearing the slots so they can be collected. */
    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
