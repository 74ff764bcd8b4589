package app.messaging;

/**
 * An int argument handed on to a mapping function together with the function's own number.
 */
public final class ArgHolder {
    public final int value;

    public ArgHolder(int value) {
        this.value = value;
    }
}
