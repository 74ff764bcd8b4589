/*
 * Holds two lazy providers, each looked up by a fixed id.
 */
package app.messaging;

public final class LazyPairHolder3 {
    public final LazyProvider4 firstLazy = ProviderFactory.of(82437);
    public final LazyProvider4 secondLazy = ServiceLocator4.of(82945);
}
