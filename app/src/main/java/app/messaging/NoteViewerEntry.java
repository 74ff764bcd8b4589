/*
 * One note as the status viewer shows it: the note with its author, its status (the mode it is
 * loaded in, PRIMARY for a synced note and ALTERNATE for a local one, or the stage of a status
 * being created or deleted) and the entry's id (the client id of a status being created, or the
 * stable key it was launched with), under which the viewer keeps its entries.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.NoteWithUserInfo;

public final class NoteViewerEntry extends DataClassSuper {
    public final NoteWithUserInfo noteInfo;
    public final Integer status;
    public final String id;

    public NoteViewerEntry(NoteWithUserInfo noteInfo, Integer status, String id) {
        super(0);
        this.noteInfo = noteInfo;
        this.status = status;
        this.id = id;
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
        return java.util.Objects.equals(this.noteInfo, entry.noteInfo) && java.util.Objects.equals(this.status, entry.status) && java.util.Objects.equals(this.id, entry.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.noteInfo, this.status, this.id);
    }
}
