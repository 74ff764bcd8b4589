package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its notes.
 */
public interface NoteListProvider extends GraphQlNodeMarker {
    ImmutableList getNotes();
}
