/*
 * Gives each Context a random UUID string. Entries live in a WeakHashMap, so they go away once the
 * context is collected, and lookups and inserts share one lock on the map.
 */
package app.messaging;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextStringCache {
    public final WeakHashMap cache = new WeakHashMap<>(4);

    public final String getId(Context context) {
        String id;
        WeakHashMap map = cache;
        synchronized (map) {
            id = (String) map.get(context);
            boolean isEmpty = id == null || "".equals(id);
            if (isEmpty) {
                id = UuidGenerator.generate().toString();
                map.put(context, id);
            }
        }
        return id;
    }
}
