/*
 * One note as the status viewer shows it: the note with its author, the mode it is loaded in
 * (PRIMARY for a synced note, ALTERNATE for a local one) and the note's id, the key under which
 * the viewer keeps its entries.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.NoteWithUserInfo;

public final class NoteViewerEntry extends DataClassSuper {
    public final NoteWithUserInfo noteWithUserInfo;
    public final Integer loadMode;
    public final String noteId;

    public NoteViewerEntry(NoteWithUserInfo noteWithUserInfo, Integer loadMode, String noteId) {
        super(0);
        this.noteWithUserInfo = noteWithUserInfo;
        this.loadMode = loadMode;
        this.noteId = noteId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteViewerEntry)) {
            return false;
        }
        NoteViewerEntry entry = (NoteViewerEntry) other;
        return java.util.Objects.equals(this.noteWithUserInfo, entry.noteWithUserInfo) && java.util.Objects.equals(this.loadMode, entry.loadMode) && java.util.Objects.equals(this.noteId, entry.noteId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.noteWithUserInfo, this.loadMode, this.noteId);
    }
}
