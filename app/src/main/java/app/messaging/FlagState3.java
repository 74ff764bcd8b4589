package app.messaging;

/**
 * Mutable holder of a boolean flag.
 */
public final class FlagState3 {

    /**
     * enabled starts false whichever constructor is used.
     */
    public boolean enabled;

    public FlagState3() {}

    /** The argument is ignored. */
    public FlagState3(int ignored) {}
}
