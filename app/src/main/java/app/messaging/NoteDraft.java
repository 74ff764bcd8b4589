package app.messaging;

/**
 * The draft of a note that NoteActions.onSubmit receives.
 */
public final class NoteDraft {
}
