package app.messaging;

/**
 * A node with its note.
 */
public interface NoteSource2 extends GraphQlNodeMarker {
    String getNote();
}
