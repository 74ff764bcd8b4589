package app.messaging;

/**
 * A GraphQL node with: note, description, hint.
 */
public interface NoteHolder extends GraphQlNodeMarker {
    String getNote();

    String getDescription();

    String getHint();
}
