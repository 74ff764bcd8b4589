package app.messaging;

/**
 * Fills its field from ServiceLocator8.lazyOf(196778) each time an instance is built.
 */
public final class LazyHolderK {
    public final ServiceLocator7 lazy = ServiceLocator8.lazyOf(196778);
}
