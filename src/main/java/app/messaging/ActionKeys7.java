package app.messaging;

/**
 * Empty key set, shared through EmptySets.EMPTY and fixed at class load.
 */
public abstract class ActionKeys7 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySets.EMPTY;
    }
}
