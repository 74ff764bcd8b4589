/*
 * Holds a lazy provider that ProviderFactory2 obtains by numeric key for each instance.
 */
package app.messaging;

public final class LazyProviderHolder7 {
    public final LazyProvider4 provider = ProviderFactory2.lazy(163883);
}
