/*
 * Wraps the session's mailbox when it is a CacheStore, so that queries and their tasks run against
 * it (ActiveAccountLoader, the call history query issuer).
 */
package app.messaging;

public final class ModelWrapper {
    public final CacheStore store;

    public ModelWrapper(CacheStore store) {
        this.store = store;
    }
}
