/*
 * Implements entry membership and removal once for two view kinds. It picks the backing map by
 * testing whether this is an ImmutableEntryView and otherwise treats it as a MutableEntryView.
 * Arguments that are not Map.Entry return false without touching either map.
 */
package app.messaging;

import java.util.Map;

/**
 * Shared contains/remove for entry views backed by either
 * {@link MutableEntryView} or {@link ImmutableEntryView}.
 */
public abstract class EntryViewBase<E extends Map.Entry<? extends K, ? extends V>, K, V>
        extends EntrySetBase<E> {

    public EntryViewBase() {}

    @Override
    public final boolean contains(Object candidate) {
        if (!(candidate instanceof Map.Entry)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) candidate;
        Preconditions2.checkNotNull(entry);
        // Deciding whether key and value match is left to EntryMatcher.containsEntry against the
        // chosen map.
        return EntryMatcher.containsEntry(entry, this instanceof ImmutableEntryView
            ? ((ImmutableEntryView) this).backingMap
            : ((MutableEntryView) this).backingMap);
    }

    @Override
    public final boolean remove(Object candidate) {
        if (!(candidate instanceof Map.Entry)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) candidate;
        Preconditions2.checkNotNull(entry);
        // Both key and value are passed to the map's remove, and its answer is returned unchanged.
        if (this instanceof ImmutableEntryView) return ((ImmutableEntryView) this).backingMap.remove(entry.getKey(), entry.getValue());
        return ((MutableEntryView) this).backingMap.remove(entry.getKey(), entry.getValue());
    }

    public EntryViewBase(int i) {}
}
