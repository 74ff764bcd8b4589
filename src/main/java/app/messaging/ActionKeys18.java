package app.messaging;

/**
 * No keys. It shares EmptySets.EMPTY with the other empty specs.
 */
public abstract class ActionKeys18 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = EmptySets.EMPTY;
    }
}
