package app.messaging;

public final class CounterHolder {

    /**
     * Per-instance and non-atomic; it starts at 0 for each new holder.
     */
    public int counter;
}
