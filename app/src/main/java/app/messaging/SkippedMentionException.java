package app.messaging;

/** Fails a mentions query future that was skipped. */
public class SkippedMentionException extends Exception {
    public SkippedMentionException(String message) {
        super(message);
    }
}
