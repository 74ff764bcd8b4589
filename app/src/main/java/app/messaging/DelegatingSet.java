/*
 * Abstract set view whose clear, isEmpty and size go straight to a backing map, so clearing this
 * set clears the map; iteration is left to subclasses.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Map;

public abstract class DelegatingSet<T> extends AbstractSet<T> {
    public final Map backingMap;

    public DelegatingSet(final Map map) {
        this.backingMap = map;
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }
}
