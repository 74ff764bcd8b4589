package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An ordered collection of items that callers build by adding (StyleFactory.of, the item list
 * rows) and then walk in the order added.
 */
public final class ItemCollection implements Iterable {
    public final ArrayList items;

    public ItemCollection(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
