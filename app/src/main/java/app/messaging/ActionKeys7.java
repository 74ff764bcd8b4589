package app.messaging;

import kotlin.collections.EmptySet;

/**
 * Empty key set, shared through EmptySet.INSTANCE and fixed at class load.
 */
public abstract class ActionKeys7 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySet.INSTANCE;
    }
}
