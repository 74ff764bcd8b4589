package app.messaging;

/** A bound service that cannot be connected to or used. */
public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
