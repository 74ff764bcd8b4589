/*
 * Holds a LazyProvider4 that ServiceLocator4 supplies once, at construction.
 */
package app.messaging;

public final class ProviderHolder4 {

    public final LazyProvider4 provider;

    public ProviderHolder4() {
        provider = ServiceLocator4.get(82598);
    }
}
