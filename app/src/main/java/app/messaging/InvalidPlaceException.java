package app.messaging;

/**
 * Thrown when a picked place can't be turned into a point of interest (it lacks coordinates or an
 * address).
 */
public final class InvalidPlaceException extends Exception {
    public InvalidPlaceException(String message) {
        super(message);
    }
}
