/*
 * A matched span of text: start inclusive, end exclusive, as positions in the full text.
 */
package app.messaging;

public final class MatchRange {
    public final int start;
    public final int end;

    public MatchRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
