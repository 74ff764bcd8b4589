/*
 * Base set whose removeAll picks the cheaper loop by comparing sizes. Subclasses supply storage,
 * iteration and remove, and the set path needs an iterator that supports remove.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class BulkRemoveSet<E> extends AbstractSet<E> {

    @Override
    public boolean removeAll(Collection<?> c) {
        Objects.requireNonNull(c);
        boolean modified = false;

        // Example: this set holds 3 elements and c is a Set of 10, so 3 contains checks replace 10
        // remove calls; a List argument always takes the per-element loop.
        if (c instanceof Set && c.size() > size()) {
            Iterator<E> it = iterator();
            while (it.hasNext()) {
                E e = it.next();
                if (c.contains(e)) {
                    it.remove();
                    modified = true;
                }
            }
            return modified;
        }

        for (Object e : c) {
            modified |= remove(e);
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        Objects.requireNonNull(c);
        boolean modified = super.retainAll(c);
        return modified;
    }
}
