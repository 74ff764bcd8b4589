/*
 * Wraps a WeakHashMap with initial capacity 4; entries drop out once their keys become otherwise
 * unreachable.
 */
package app.messaging;

import java.util.WeakHashMap;

public final class WeakMapHolder2 {
    public final WeakHashMap weakEntries = new WeakHashMap(4);

}
