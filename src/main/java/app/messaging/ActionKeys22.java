package app.messaging;

/**
 * Declares no keys. It reuses the shared EMPTY set instance.
 */
public abstract class ActionKeys22 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySets.EMPTY;
    }
}
