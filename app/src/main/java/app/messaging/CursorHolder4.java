/*
 * Mutable holder for a cursor, null until assigned, and its rows, which start as an empty
 * immutable list.
 */
package app.messaging;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

public final class CursorHolder4 {
    public Cursor cursor;
    public ImmutableList rows = ImmutableList.of();
}
