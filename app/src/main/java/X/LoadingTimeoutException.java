package X;

/** The game load ran past its timeout; the message names the step that was waited on. */
public class LoadingTimeoutException extends LoadingException {
    public LoadingTimeoutException(String message) {
        super(message);
    }
}
