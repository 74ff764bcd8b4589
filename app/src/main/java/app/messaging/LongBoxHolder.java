/*
 * Pairs a primitive long, starting at zero, with a boxed Long starting null.
 */
package app.messaging;

public final class LongBoxHolder {
    public long time;
    public Long longValue;
}
