package app.messaging;

import kotlin.collections.EmptySet;

/**
 * No keys. It shares EmptySet.INSTANCE with the other empty specs.
 */
public abstract class ActionKeys18 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySet.INSTANCE;
    }
}
