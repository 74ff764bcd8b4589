package app.messaging;

public final class CountTimestampHolder {

    /**
     * count and timestamp start at 0; holder starts null.
     */
    public int count;
    public long timestamp;
    public TimestampedItem holder;
}
