/*
 * Holds a mutable long named timestamp that is zero after either constructor.
 */
package app.messaging;

public final class LongHolder8 {
    public long timestamp;

    public LongHolder8() {}

    public LongHolder8(int unused) {}
}
