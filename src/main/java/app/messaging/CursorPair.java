/*
 * Pairs a child result-set cursor with extra data; the no-argument constructor leaves both null.
 */
package app.messaging;

public final class CursorPair {
    public final ChildResultSetCursor cursor;

    public final ExtraData extra;

    public CursorPair(ExtraData extra, ChildResultSetCursor cursor) {
        this.cursor = cursor;
        this.extra = extra;
    }

    public CursorPair() {
        this(null, null);
    }
}
