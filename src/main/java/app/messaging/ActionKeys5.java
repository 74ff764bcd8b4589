package app.messaging;

/**
 * No keys. It is set once in the static initializer.
 */
public abstract class ActionKeys5 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySets.EMPTY;
    }
}
