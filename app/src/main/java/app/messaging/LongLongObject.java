/*
 * Holds a long id and time plus an untyped value.
 */
package app.messaging;

public final class LongLongObject {
    public long id;
    public long time;
    public Object value;
}
