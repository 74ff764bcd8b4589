/*
 * Stores a start and an end value; resolved is end when end is non-null and otherwise start, so it
 * is null only when both are.
 */
package app.messaging;

public final class Bounds {
    public final BoundValue start;
    public final BoundValue end;
    public final BoundValue resolved;

    public Bounds(BoundValue startValue, BoundValue endValue) {
        this.start = startValue;
        this.end = endValue;
        this.resolved = endValue == null ? startValue : endValue;
    }
}
