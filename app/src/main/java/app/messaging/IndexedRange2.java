/*
 * Immutable range over indices for a ChangeType source, described by first, last and step.
 */
package app.messaging;

public final class IndexedRange2 {

    public final ChangeType source;

    public final int first;

    public final int step;

    public final int last;

    /**
     * Arguments arrive as first, last, step, which differs from the field order; no ordering
     * between first and last is checked.
     */
    public IndexedRange2(
            ChangeType source,
            int first,
            int last,
            int step) {
        this.source = source;
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
