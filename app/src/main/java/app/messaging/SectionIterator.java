/*
 * Walks the first sequence of a ConcatIterable, then its second.
 */
package app.messaging;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the ConcatIterable's first sequence, then its second; hasNext makes the switch and next
 * also calls it, so the boundary stays hidden from callers.
 */
public final class SectionIterator implements Iterator {
    public final ConcatIterable source;
    public Iterator current;
    public boolean onSecond;

    public SectionIterator(ConcatIterable source) {
        this.source = source;
        this.current = source.first.iterator();
    }

    @Override
    public boolean hasNext() {
        if (current.hasNext()) return true;
        // onSecond lets the switch happen only once; after it, an empty second ends the walk.
        if (!onSecond) {
            onSecond = true;
            current = source.second.iterator();
            return current.hasNext();
        }
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return current.next();
    }
}
