package app.messaging;

/**
 * Mutable holder for a String reference.
 */
public final class StringHolder6 {
    public String value;

    public StringHolder6() {
    }

    /**
     * Ignores the int argument; value stays null until a caller sets it.
     */
    public StringHolder6(int i) {
    }
}
