package app.messaging;

/**
 * Fills its field from ProviderFactory2.lazyOf(197130) each time an instance is built.
 */
public final class LazyHolderL {
    public final ServiceLocator7 lazy = ProviderFactory2.lazyOf(197130);
}
