/*
 * Iterates a collection's items; the iterator is taken from the collection's items once, at
 * construction, and the collection stays reachable through its field.
 */
package app.messaging;

import java.util.Iterator;

public final class ItemIterator extends BaseIterator {

    public final Iterator iterator;

    public final ItemCollection collection;

    public ItemIterator(ItemCollection itemCollection) {
        this.collection = itemCollection;
        this.iterator = itemCollection.items.iterator();
    }
}
