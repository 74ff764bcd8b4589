/*
 * A copy of a list taken when it is made, so it can be walked while the source list changes.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListSnapshot<E> implements Iterable<E> {
    public final List<E> items;

    public ListSnapshot(Collection<? extends E> source) {
        this.items = new ArrayList<>(source);
    }

    // Walks the copy by index; the copy never changes, so no concurrent-change check is needed.
    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return this.next < ListSnapshot.this.items.size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ListSnapshot.this.items.get(this.next++);
            }
        };
    }
}
