package app.messaging;

/**
 * A GraphQL node with: note list.
 */
public interface NoteListHolder extends GraphQlNodeMarker {
    NoteListProvider getNoteList();
}
