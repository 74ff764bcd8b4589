/*
 * Immutable span over a source, with start and end ints stored as given.
 */
package app.messaging;

public final class SourceSpan {
    public final SpanSource source;
    public final int start;
    public final int end;

    public SourceSpan(SpanSource source, int i, int i2) {
        this.source = source;
        this.start = i;
        this.end = i2;
    }
}
