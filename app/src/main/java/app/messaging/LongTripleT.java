package app.messaging;

/**
 * Holds three longs, each zero until assigned.
 */
public final class LongTripleT {
    public long first;
    public long second;
    public long third;
}
