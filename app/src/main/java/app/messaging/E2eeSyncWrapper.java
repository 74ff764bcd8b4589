/*
 * Holds a LazyProvider4 as an E2eeSyncProvider and adds no behaviour of its own.
 */
package app.messaging;

public final class E2eeSyncWrapper implements E2eeSyncProvider {
    public final LazyProvider4 provider;

    public E2eeSyncWrapper(LazyProvider4 provider) {
        this.provider = provider;
    }
}
