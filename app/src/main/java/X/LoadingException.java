package X;

/** A failure that ends a game load; GameLoadingOrchestrator catches it around each loading step. */
public class LoadingException extends Exception {
    public LoadingException(String message) {
        super(message);
    }
}
