package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.google.common.collect.ImmutableList;

import X._5VR;

/**
 * Both methods return Object, and update takes a raw ImmutableList.
 */
public interface AudienceRepository
{
    Object fetch(NotesAudienceListType type, _5VR cont);
    Object update(NotesAudienceListType type, ImmutableList items, _5VR cont);
}
