/*
 * Maps a notes audience control type, by its ordinal, to an AudienceType. Ordinals 2 and 3 both
 * become CUSTOM.
 */
package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;

public abstract class NotesAudienceMapper {
    public static final AudienceType toAudienceType(NotesAudienceControlType notesAudienceControlType) {
        switch (IteratorUtil.ordinalOf(notesAudienceControlType)) {
            case 0:
                return AudienceType.FRIENDS;
            case 1:
                return AudienceType.FRIENDS_AND_CONNECTIONS;
            case 2:
            case 3:
                return AudienceType.CUSTOM;
            case 4:
                return AudienceType.PUBLIC;
            case 5:
                return AudienceType.CLOSE_FRIENDS;
            default:
                // Ordinals above 5 throw, so any new control-type constant needs a case here.
                throw CoroutineUtils.createUnknownError();
        }
    }
}
