package app.messaging;

/**
 * Exposes a snapshot plus separate empty and loading flags.
 */
public interface StatusProvider {
    default StatusSnapshot getSnapshot() {
        return null;
    }

    default boolean isEmpty() {
        return false;
    }

    default boolean isLoading() {
        return false;
    }

    default Integer getStatusCode() {
        return null;
    }
}
