package app.messaging;

/** A consent the feature needs blocks it. */
public class ConsentBlockingException extends RuntimeException {
    /** Whether the game load stays blocked after the consent flow is dismissed. */
    public boolean shouldBlockLoadOnDismiss;

    public ConsentBlockingException(String message) {
        super(message);
    }
}
