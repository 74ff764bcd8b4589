/*
 * Holds two long bounds and a nullable Integer count.
 */
package app.messaging;

public final class RangeCount {
    public long start;

    public long end;

    public Integer count;
}
