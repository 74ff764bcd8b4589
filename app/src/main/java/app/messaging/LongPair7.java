/*
 * Immutable pair of two long values, fixed at construction.
 */
package app.messaging;

public final class LongPair7 {
    public final long first;
    public final long second;
    public LongPair7(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
