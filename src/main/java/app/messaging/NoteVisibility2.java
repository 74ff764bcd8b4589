/*
 * Reports whether a note is visible: null never is, and otherwise it is unless note.A0D.A00(6)
 * returns true.
 */
package app.messaging;

import com.facebook.presence.api.model.Note;

public abstract class NoteVisibility2 {
    public static final boolean isNoteVisible(Note note) {
        if (note == null) {
            return false;
        }
        return !note.A0D.A00(6);
    }
}
