package app.messaging;

/**
 * Mutable holder for an int value.
 */
public final class IntHolder4 {
    public int value;

    public IntHolder4() {
    }

    /**
     * The int argument is not stored; value starts at zero.
     */
    public IntHolder4(int i) {
    }
}
