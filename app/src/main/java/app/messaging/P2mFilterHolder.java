/*
 * Holds a lazy provider that ProviderFactory2 makes from a numeric key.
 */
package app.messaging;

public final class P2mFilterHolder {
    public final LazyProvider4 provider = ProviderFactory2.lazy(16431);
}
