package app.messaging;

/**
 * Same shape as ActionHolder8, but a distinct type. The profile and link nodes read their
 * profile as getProfile; a model answers null for the names it does not read.
 */
public interface ActionHolderAlt extends GraphQlNodeMarker {
    NodeAction getAction();

    default NoteSource getProfile() {
        return null;
    }
}
