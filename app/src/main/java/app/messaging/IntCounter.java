package app.messaging;

/**
 * A counter that starts at the given int.
 */
public final class IntCounter {
    public int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
