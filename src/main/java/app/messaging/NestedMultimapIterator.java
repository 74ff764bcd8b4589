/*
 * Iterates over the keys of a map-based multimap by walking its entry iterator, where each entry
 * maps a key to a collection of values. next remembers the current entry so that remove can drop
 * the key, subtract its value count from the multimap's totalSize, and clear the removed
 * collection. remove must follow a next, once per next, because it nulls the remembered entry.
 */
package app.messaging;

import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractMapBasedMultimap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class NestedMultimapIterator implements Iterator {
    public Map.Entry currentEntry;
    public final MultimapView multimapView;
    public final Iterator entryIterator;

    public NestedMultimapIterator(MultimapView multimapView, Iterator it) {
        this.entryIterator = it;
        this.multimapView = multimapView;
    }

    @Override
    public boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public Object next() {
        // Keeps the whole entry, not just the key, because remove needs the value collection.
        this.currentEntry = (Map.Entry) this.entryIterator.next();
        return this.currentEntry.getKey();
    }

    @Override
    public void remove() {
        // The state check guards against calling remove before next or twice in a row, since the
        // entry is nulled after each removal.
        Preconditions.checkState(CollectionFactory.hasEntry(this.currentEntry), StringTable9.getString(0));
        Collection collection = (Collection) this.currentEntry.getValue();
        this.entryIterator.remove();
        AbstractMapBasedMultimap multimap = this.multimapView.multimap;
        // The size is read before clear; reading it after would subtract zero. For example, a key
        // with 3 values and a totalSize of 10 leaves 7.
        int size = collection.size();
        multimap.totalSize -= size;
        collection.clear();
        // Nulling the entry makes a second remove fail the state check instead of subtracting
        // again.
        this.currentEntry = null;
    }
}
