/*
 * Holds two lazy providers, each looked up by a fixed id.
 */
package app.messaging;

public final class LazyPairHolder5 {
    public final LazyProvider4 firstLazy = ProviderFactory.of(83067);
    public final LazyProvider4 secondLazy = ServiceLocator4.of(83586);
}
