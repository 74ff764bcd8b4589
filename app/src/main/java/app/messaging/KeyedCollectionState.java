/*
 * Immutable holder of a map of entries, a separate key set and a dirty flag.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.Set;

public final class KeyedCollectionState {
    public final Map entries;

    public final Set keys;

    public final boolean dirty;

    /**
     * Stores the map and set references as passed; nothing here keeps keys in step with
     * entries.keySet().
     */
    @NeverInline
    public KeyedCollectionState(
            Map entries,
            Set keys,
            boolean dirty) {
        this.entries = entries;
        this.keys = keys;
        this.dirty = dirty;
    }
}
