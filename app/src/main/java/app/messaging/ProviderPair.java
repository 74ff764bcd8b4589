/*
 * Two lazy providers from the provider factory, created per instance.
 */
package app.messaging;

public final class ProviderPair {
    public final LazyProvider4 firstProvider = ProviderFactory.create(163857);
    public final LazyProvider4 secondProvider = ProviderFactory.create(163965);
}
