package app.messaging;

/**
 * The kind that its implementers (E2eeSyncWrapper) are; it asks nothing of them.
 */
public interface E2eeSyncProvider {
}
