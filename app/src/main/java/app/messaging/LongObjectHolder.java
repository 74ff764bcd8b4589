/*
 * Pairs a long with an untyped Object, so callers must cast it when reading.
 */
package app.messaging;

public final class LongObjectHolder {
    public long time;
    public Object value;
}
