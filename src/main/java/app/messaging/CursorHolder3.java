package app.messaging;

/**
 * Wraps a CursorSource with a read position starting at 0 and a limit.
 */
public final class CursorHolder3 {
    public final CursorSource cursor;
    public int position = 0;
    public int limit;

    public CursorHolder3(CursorSource cursor) {
        Preconditions2.checkParameter(cursor, 0);
        this.cursor = cursor;
        // The limit copies cursor.count once, so later changes to the count are not reflected.
        this.limit = cursor.count;
    }
}
