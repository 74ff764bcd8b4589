package app.messaging;

/**
 * timestamp is 0 and reader is null until assigned.
 */
public final class TimestampedReader {
    public long timestamp;
    public JobHandle reader;

    public TimestampedReader() {
    }

    public TimestampedReader(int i) {
    }
}
