/*
 * Exposes an empty static key set through Kotlin's shared EmptySet singleton.
 */
package app.messaging;

import kotlin.collections.EmptySet;

public abstract class ActionKeys1 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySet.INSTANCE;
    }
}
