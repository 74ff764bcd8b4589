/*
 * Runtime exception with a fixed message, thrown when a collection is loaded before
 * onCollectionAvailable.
 */
package app.messaging;

public final class MontageCollectionNotAvailableException extends RuntimeException {
    public MontageCollectionNotAvailableException() {
        super("Trying to load montage collection before onCollectionAvailable");
    }
}
