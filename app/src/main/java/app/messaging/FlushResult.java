/*
 * Stores a set, a weak reference and one map as passed, and builds an immutable copy of a second
 * map that drops incomplete entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * Flush result
 */
public final class FlushResult {
    public final ImmutableSet set;
    public final WeakReference reference;
    public final Map map;
    public final ImmutableMap immutable;

    public FlushResult(ImmutableSet s, WeakReference ref, Map m, Map e) {
        // m is kept by reference, so later changes to it show through this field; only e is
        // copied.
        this.map = m;

        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        Iterator iterator = CollectionFactory.iteratorOf(e);

        // Copy only entries with non-null key and value
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Guava's ImmutableMap rejects null keys and values, so entries with either one null
            // are skipped, e.g. {a=1, b=null} copies as {a=1}.
            if (key != null && value != null) {
                builder.put(key, value);
            }
        }

        this.immutable = builder.build();
        this.reference = ref;
        this.set = s;
    }
}
