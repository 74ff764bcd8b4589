package app.messaging;

public final class SequenceHolder {

    public long startTime;
    /**
     * Incrementing past 2147483647 wraps to -2147483648, since this is int.
     */
    public int sequenceNumber;
}
