package app.messaging;

public final class LongPair {

    /**
     * second is declared before first; both start at 0L.
     */
    public long second;
    public long first;
}
