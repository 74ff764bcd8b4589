/*
 * A set of objects that keeps the order they were first added in.
 */
package app.messaging;

import java.util.LinkedHashSet;

public class ObjectSet<E> extends LinkedHashSet<E> {
    public ObjectSet(int initialCapacity) {
        super(initialCapacity);
    }

    public static <E> ObjectSet<E> create() {
        return new ObjectSet<>(6);
    }

    public boolean addAll(Iterable<? extends E> items) {
        boolean changed = false;
        for (E item : items) {
            changed |= add(item);
        }
        return changed;
    }
}
