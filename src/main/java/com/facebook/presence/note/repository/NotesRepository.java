/*
 * A view that GraphQLNotesRepository implements. It holds only the methods that the implementer
 * marks @Override.
 */
package com.facebook.presence.note.repository;

import android.content.Context;
import app.messaging.NoteInput;
import app.messaging.NoteInteraction;
import app.messaging.NotesChangeListener;
import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import kotlin.coroutines.Continuation;

/**
 * Each method that takes a Continuation and returns Object is a Kotlin suspend function seen from
 * Java. The Continuation resumes with the result, and the returned Object may be the
 * coroutine-suspended marker instead of a value.
 */
public interface NotesRepository {
    void addNote(NoteWithUserInfo noteWithUserInfo);

    void removeNoteByServerId(long j);

    Object deleteNote(FbUserSession fbUserSession, Note note, Continuation continuation);

    /**
     * The Continuation comes before the long id here and in getNoteForUser and setNoteInteraction,
     * so Java callers must pass it first.
     */
    Object fetchNote(Continuation continuation, long j);

    Object getNoteForUser(Continuation continuation, long j);

    Object getNotes(Context context, Continuation continuation);

    Object refreshNotes(Continuation continuation);

    Object loadNotes(Context context, Continuation continuation);

    /**
     * This takes a boxed Long, while removeNote and removeNoteByServerId take a primitive long.
     */
    Note getCachedNote(Long l);

    void invalidateCache();

    /**
     * A listener added here is taken off again through unregisterForChanges with the same
     * NotesChangeListener.
     */
    void registerForChanges(NotesChangeListener notesChangeListener);

    void removeNote(long j);

    Object createNote(MsgrNoteEntryPoint msgrNoteEntryPoint, NoteInput noteInput, NotesAudienceControlType notesAudienceControlType, String str, Continuation continuation);

    Object setNoteInteraction(NoteInteraction noteInteraction, String str, Continuation continuation, long j);

    void unregisterForChanges(NotesChangeListener notesChangeListener);
}
