package app.messaging;

/**
 * A node with its id.
 */
public interface NoteModel extends GraphQlNodeMarker {
    String getId();
}
