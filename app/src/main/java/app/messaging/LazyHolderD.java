package app.messaging;

/**
 * Fills its field from ProviderFactory2.lazyOf(196942) each time an instance is built.
 */
public final class LazyHolderD {
    public final ServiceLocator7 lazy = ProviderFactory2.lazyOf(196942);
}
