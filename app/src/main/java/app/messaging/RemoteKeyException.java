package app.messaging;

/** Remote keys that could not be fetched or read from the server's answer. */
public class RemoteKeyException extends Exception {
    public RemoteKeyException(String message) {
        super(message);
    }

    public RemoteKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
