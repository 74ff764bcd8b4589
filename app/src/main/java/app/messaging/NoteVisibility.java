/*
 * Decides whether a note type passes a chain of flag checks, and rejects mood and status notes
 * outright.
 */
package app.messaging;

import com.facebook.presence.api.model.NoteTypeEnum;

public abstract class NoteVisibility {
    public static final boolean isNoteVisible(NoteTypeEnum noteTypeEnum, boolean z, boolean z2, boolean z3, boolean z4) {
        NullChecks.checkNotNullParameter(noteTypeEnum, 0);
        // i is 0 only when z3 and z2 are both true, and a gated type needs exactly that to get
        // past the next check.
        int i = (z3 && z2) ? 0 : 1;
        if (noteTypeEnum == NoteTypeEnum.TEXT && z) {
            return false;
        }
        return (NoteTypeEnum.isGatedType(noteTypeEnum) && i != 0) ? false : (noteTypeEnum == NoteTypeEnum.MOODS || noteTypeEnum == NoteTypeEnum.STATUS || z4) ? false : true;
    }
}
