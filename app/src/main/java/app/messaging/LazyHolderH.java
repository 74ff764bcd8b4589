package app.messaging;

/**
 * Fills its field from ProviderFactory2.lazyOf(16446) each time an instance is built.
 */
public final class LazyHolderH {
    public final ServiceLocator7 lazy = ProviderFactory2.lazyOf(16446);
}
