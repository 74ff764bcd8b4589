/*
 * Shared WeakHashMap, whose entries drop out once their keys become unreachable.
 */
package app.messaging;

import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
