/*
 * Iterates the distinct keys of a LinkedListMultimap in order of first appearance, walking its
 * linked entries from head and skipping keys already returned. It fails fast with
 * ConcurrentModificationException whenever the owner's modCount differs from the value last
 * recorded here, and remove deletes the values of the most recently returned key.
 */
package app.messaging;

import com.google.common.base.Preconditions;
import com.google.common.collect.LinkedListMultimap;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class DistinctKeyIterator implements Iterator {
    public final LinkedListMultimap owner;

    public DistinctKeyIterator(final LinkedListMultimap owner) {
        this.owner = owner;
        // Capacity comes from the owner's distinct key count, the most keys this set will ever
        // hold.
        this.seenKeys = new HashSet<Object>(CapacityUtils.hashCapacity(owner.keySet().size()));
        this.nextNode = owner.head;
        this.expectedModCount = owner.modCount;
    }

    public int expectedModCount;
    public final Set seenKeys;
    public LinkedEntry lastReturned;
    public LinkedEntry nextNode;

    @Override
    public boolean hasNext() {
        if (owner.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        return nextNode != null;
    }

    @Override
    public Object next() {
        if (owner.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (nextNode == null) {
            throw new NoSuchElementException();
        }
        lastReturned = nextNode;
        seenKeys.add(nextNode.key);
        // Skip nodes whose key has already been returned
        LinkedEntry next;
        // Advances past nodes whose key is already in seenKeys, where add returns false; for keys
        // a, b, a, c the calls return a, b, c, and nextNode never rests on a key already returned.
        do {
            next = nextNode.next;
            nextNode = next;
        } while (next != null && !seenKeys.add(next.key));
        return lastReturned.key;
    }

    @Override
    public void remove() {
        if (owner.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        final boolean hasLastReturned = CollectionFactory.isNotNull(lastReturned);
        final Object errorMessage = StringTable9.getString(0);
        Preconditions.checkState(hasLastReturned, errorMessage);
        final Object key = lastReturned.key;
        KeyValueIterator valuesIterator = new KeyValueIterator(owner, key);
        while (valuesIterator.hasNext()) {
            valuesIterator.next();
            valuesIterator.remove();
        }
        lastReturned = null;
        // Removing values changes owner.modCount, so re-reading it keeps this iterator's own
        // removals from tripping the checks in hasNext and next.
        this.expectedModCount = owner.modCount;
    }
}
