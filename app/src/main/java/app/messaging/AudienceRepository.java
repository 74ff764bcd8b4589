/*
 * Fetches and updates a notes audience list by its list type, each call taking a Kotlin
 * Continuation and returning Object, the shape a suspend function has from Java.
 */
package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.google.common.collect.ImmutableList;

import kotlin.coroutines.Continuation;

public interface AudienceRepository
{
    Object fetch(NotesAudienceListType type, Continuation cont);
    Object update(NotesAudienceListType type, ImmutableList items, Continuation cont);
}
