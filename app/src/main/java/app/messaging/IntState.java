package app.messaging;

/**
 * A mutable int, starting at the value it is made with.
 */
public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }
}
