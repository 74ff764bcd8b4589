package app.messaging;

/**
 * Pairs a suspend-function object with an int count.
 */
public final class IntSuspendHolder {
    public SuspendFunction2 function;
    public int count;
}
