/*
 * A shared WeakHashMap whose entries can vanish once their keys are otherwise unreachable.
 */
package app.messaging;

import java.util.WeakHashMap;

public abstract class WeakHashMapHolder {
    public static final WeakHashMap cache = new WeakHashMap();
}
