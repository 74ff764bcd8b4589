/*
 * Holds a set backed by a WeakHashMap, so members no longer strongly referenced elsewhere drop
 * out.
 */
package app.messaging;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakObserverSetHolder {
    public final java.util.Set observers = Collections.newSetFromMap(new WeakHashMap());
}
