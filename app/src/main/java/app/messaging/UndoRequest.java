package app.messaging;

/**
 * A request to undo an action, labelled by UndoRequestHolder.
 */
public final class UndoRequest {
}
