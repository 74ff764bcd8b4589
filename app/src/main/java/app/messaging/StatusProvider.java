package app.messaging;

/**
 * Exposes a snapshot plus separate empty and loading flags.
 */
public interface StatusProvider {
    StatusSnapshot getSnapshot();

    boolean isEmpty();

    default boolean isLoading() {
        return false;
    }

    default Integer getStatusCode() {
        return null;
    }
}
