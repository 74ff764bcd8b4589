/*
 * Converts a StatusCreationModel into a ComposerNoteModel of type STATUS. It copies expiration,
 * visibility, the element, media and color lists, the audience control type, the shared flag and
 * the text, and fills the remaining arguments with nulls, empty capabilities, an empty list and
 * two false flags.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public abstract class StatusCreationMapper {
    public static final ComposerNoteModel toComposerModel(StatusCreationModel statusCreationModel) {
        NullChecks.checkNotNullParameter(statusCreationModel, 0);
        NoteTypeEnum noteTypeEnum = NoteTypeEnum.STATUS;
        ServiceLocator5.getService(231928);
        Capabilities capabilities = Capabilities.EMPTY;
        long expiration = statusCreationModel.expiration;
        Integer visibility = statusCreationModel.visibility;
        EmptyList emptyItems = EmptyList.INSTANCE;
        List elementList = statusCreationModel.elementList;
        List mediaList = statusCreationModel.mediaList;
        List colorList = statusCreationModel.colorList;
        NotesAudienceControlType audienceControlType = statusCreationModel.audienceControlType;
        boolean isShared = statusCreationModel.isShared;
        String text = statusCreationModel.text;
        // The constructor is positional. After visibility come ten nulls, then text, the empty
        // list, elements, media, colors, expiration, two false flags and isShared, so reordering
        // these arguments silently mixes up fields.
        return new ComposerNoteModel(null, noteTypeEnum, null, audienceControlType, capabilities, null, visibility, null, null, null, null, null, null, null, null, null, null, text, emptyItems, elementList, mediaList, colorList, expiration, false, false, isShared);
    }
}
