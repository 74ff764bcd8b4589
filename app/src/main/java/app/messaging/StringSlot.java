package app.messaging;

/**
 * Mutable holder of a string.
 */
public final class StringSlot {

    /**
     * value starts null with either constructor.
     */
    public String value;

    public StringSlot() {}

    /** The argument is ignored. */
    public StringSlot(int ignored) {}
}
