package app.messaging;

/**
 * Thrown where data that must be present is null (NonNullGuard.requireNonNullData).
 */
public final class NullDataException extends RuntimeException {
    public NullDataException(String message) {
        super(message);
    }
}
