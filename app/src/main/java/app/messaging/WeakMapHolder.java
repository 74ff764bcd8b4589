/*
 * Three WeakHashMap caches; an entry is dropped once its key is no longer strongly reachable.
 */
package app.messaging;

import java.util.WeakHashMap;

public final class WeakMapHolder {
    public final WeakHashMap firstCache = new WeakHashMap<>();
    public final WeakHashMap secondCache = new WeakHashMap<>();
    public final WeakHashMap thirdCache = new WeakHashMap<>();
}
