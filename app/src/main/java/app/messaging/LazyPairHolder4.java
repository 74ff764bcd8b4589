/*
 * Holds two lazy providers, each looked up by a fixed id.
 */
package app.messaging;

public final class LazyPairHolder4 {
    public final LazyProvider4 firstLazy = ServiceLocator4.of(65619);
    public final LazyProvider4 secondLazy = ServiceLocator4.of(83771);
}
