/*
 * Pairs a DialBound with a DialRange; this class initialises neither.
 */
package app.messaging;

public final class DialRangeHolder {
    public DialBound dialBound;
    public DialRange dialRange;
}
