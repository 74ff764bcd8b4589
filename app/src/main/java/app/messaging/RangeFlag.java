/*
 * Holds two long bounds and an enabled flag, and does not compare the bounds with each other.
 */
package app.messaging;

public final class RangeFlag {
    public long start;

    public long end;

    public boolean enabled;
}
