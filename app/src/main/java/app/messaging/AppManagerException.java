package app.messaging;

/** AppManager could not give experiment parameters: it lacks support, or the query failed. */
public class AppManagerException extends RuntimeException {
    /** Why the call failed: 1 when AppManager lacks support, 0 when the query itself failed. */
    public int reason;

    public AppManagerException(String message) {
        super(message);
    }

    public AppManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
