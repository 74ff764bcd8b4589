package app.messaging;

/**
 * The empty argument lists that the state and effect helpers are given when a remembered value
 * depends on no inputs (so it is kept for as long as its component lives), under the names the
 * components read.
 */
public final class ArgsHolder {
    public static final Object[] EMPTY = new Object[0];
    public static final Object[] EMPTY_ARGS = EMPTY;
    public static final Object[] emptyArgs = EMPTY;
    public static final Object[] NO_ARGS = EMPTY;
    public static final Object[] DEFAULT = EMPTY;
    public static final Object[] DEFAULT_ARGS = EMPTY;
    public static final Object[] defaultArgs = EMPTY;
    public static final Object[] DEFAULT_KEYS = EMPTY;
    public static final Object[] INITIAL = EMPTY;

    private ArgsHolder() {
    }
}
