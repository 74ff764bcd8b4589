/*
 * A handle on one weak map registered by name in WeakMapRegistry; the handle reads and writes the
 * registered map itself.
 */
package app.messaging;

import java.util.WeakHashMap;

public final class MapHandle {
    public final WeakHashMap map;

    public MapHandle(WeakHashMap map) {
        this.map = map;
    }
}
