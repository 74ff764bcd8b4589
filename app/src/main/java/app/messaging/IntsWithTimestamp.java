package app.messaging;

public final class IntsWithTimestamp {

    /**
     * Three ints and a long timestamp, all starting at 0.
     */
    public int first;
    public int third;
    public int second;
    public long timestamp;
}
