/*
 * A mutable set of tags, keys or listeners, made empty with a starting capacity or as a copy of
 * another collection.
 */
package app.messaging;

import java.util.Collection;
import java.util.HashSet;

public class TagSet<E> extends HashSet<E> {
    public TagSet(int initialCapacity) {
        super(initialCapacity);
    }

    public TagSet(Collection<? extends E> items) {
        super(items);
    }
}
