/*
 * Holds a settable Cursor reference that is null after the int constructor.
 */
package app.messaging;

import android.database.Cursor;

public final class CursorHolder5 {
    public Cursor cursor;

    public CursorHolder5() {
        throw null;
    }

    public CursorHolder5(int unused) {}
}
