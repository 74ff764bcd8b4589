/*
 * Holds a lazy provider created from a numeric key for each instance.
 */
package app.messaging;

public final class LazyProviderHolder9 {
    public final LazyProvider4 provider = ProviderFactory2.lazy(82500);
}
