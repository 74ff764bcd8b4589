/*
 * Where a note flow was entered from, as the notes screens take it: the button tapped, the
 * surface and the logged entry point, and the note it opens (null for a new one).
 */
package app.messaging;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.presence.api.model.Note;

public final class NoteEntryContext {
    public final ButtonKind buttonKind;
    public final EntryOrigin entryOrigin;
    public final MsgrNoteEntryPoint entryPoint;
    public final Note note;

    public NoteEntryContext(ButtonKind buttonKind, EntryOrigin entryOrigin, MsgrNoteEntryPoint entryPoint, Note note) {
        this.buttonKind = buttonKind;
        this.entryOrigin = entryOrigin;
        this.entryPoint = entryPoint;
        this.note = note;
    }
}
