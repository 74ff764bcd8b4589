/*
 * Shared listener that logs each note-prompt loading failure as an error, handing the throwable
 * itself to the logger.
 */
package app.messaging;

public final class NotePromptsLoadErrorLogger implements ErrorListener3 {
    public static final NotePromptsLoadErrorLogger INSTANCE = new NotePromptsLoadErrorLogger();

    @Override
    public void onFailure(Throwable th) {
        Preconditions2.checkNotNull(th);
        Logger4.error("NotePromptsLoader", "Failed to load note prompts", th);
    }
}
