/*
 * Builds an AudienceRequest from a control type, the settings controller and a label. It picks the
 * list type by ordinal and attaches the controller's selected audience only for CUSTOM.
 */
package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.facebook.presence.note.settings.ui.NotesSettingsCreationController;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class NotesAudienceRequestFactory {
    public static AudienceRequest createAudienceRequest(NotesAudienceControlType notesAudienceControlType, NotesSettingsCreationController notesSettingsCreationController, String str) {
        List list;
        NullChecks.checkParameter(notesAudienceControlType);
        NullChecks.checkNotNullArgument(str);
        int ordinal = notesAudienceControlType.ordinal();
        NotesAudienceListType notesAudienceListType = null;
        // Ordinals 0 and 1 ask the controller for the list type, ordinal 2 always uses ALLOWLIST,
        // and ordinals 3 to 5 leave it null.
        if (ordinal == 0 || ordinal == 1) {
            notesAudienceListType = notesSettingsCreationController.getListType(notesAudienceControlType);
        } else if (ordinal == 2) {
            notesAudienceListType = NotesAudienceListType.ALLOWLIST;
        } else if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
            // Ordinals above 5 throw, keeping this mapping in step with the enum.
            throw CoroutineUtils.createUnknownError();
        }
        // A non-CUSTOM type, or CUSTOM with no selection, sends a null audience instead of an
        // empty list.
        if (notesAudienceControlType != NotesAudienceControlType.CUSTOM || (list = notesSettingsCreationController.selectedAudience) == null) {
            list = null;
        } else {
            list = ListUtils.copyOf(list);
        }
        AudienceRequest audienceRequest = new AudienceRequest();
        audienceRequest.controlType = notesAudienceControlType;
        audienceRequest.listType = notesAudienceListType;
        audienceRequest.customAudience = list;
        audienceRequest.label = str;
        // The volatile write follows all four field stores, ordering them before it under the Java
        // memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return audienceRequest;
    }
}
