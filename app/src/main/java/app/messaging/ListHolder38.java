/*
 * Holds two fresh lists from CollectionFactory and the owning CacheSource2; each holder gets its
 * own lists, never shared with another.
 */
package app.messaging;

import java.util.List;

/**
 * List holder
 */
public final class ListHolder38 {
    public List first;
    public List second;
    public CacheSource2 owner;

    public ListHolder38(CacheSource2 parent) {
        this.first = CollectionFactory.newList();
        this.second = CollectionFactory.newList();
        this.owner = parent;
    }
}
