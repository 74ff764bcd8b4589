/*
 * Holds four lazy providers, each looked up by a fixed id when the holder is created.
 */
package app.messaging;

public final class LazyQuadHolder {
    public final LazyProvider4 lazyA = ProviderFactory.of(114918);
    public final LazyProvider4 lazyB = ServiceLocator4.of(82594);
    public final LazyProvider4 lazyC = ServiceLocator4.of(147780);
    public final LazyProvider4 lazyD = ProviderFactory.of(82362);
}
