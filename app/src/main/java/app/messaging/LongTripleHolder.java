package app.messaging;

/**
 * Three primitive long fields, each zero until a caller sets it.
 */
public final class LongTripleHolder {
    public long first;
    public long second;
    public long third;
}
