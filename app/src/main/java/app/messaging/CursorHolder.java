/*
 * Keeps a final CursorSource with three int cursor positions that start at zero.
 */
package app.messaging;

public final class CursorHolder {
    public final CursorSource cursorSource;

    public int cursorA;

    public int cursorB;
    public int cursorC;

    public CursorHolder(CursorSource source) {
        this.cursorSource = source;
    }
}
