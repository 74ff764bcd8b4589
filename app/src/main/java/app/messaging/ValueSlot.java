package app.messaging;

/**
 * Mutable holder of a {@link HorizontalScrollHost}.
 */
public final class ValueSlot {

    /**
     * value starts null whichever constructor is used.
     */
    public HorizontalScrollHost value;

    public ValueSlot() {}

    /** The argument is ignored. */
    public ValueSlot(int ignored) {}
}
