package app.messaging;

/**
 * Exposes a snapshot plus separate empty and loading flags.
 */
public interface StatusProvider {
    StatusSnapshot getSnapshot();

    boolean isEmpty();

    boolean isLoading();

    default Integer getStatusCode() {
        return null;
    }
}
