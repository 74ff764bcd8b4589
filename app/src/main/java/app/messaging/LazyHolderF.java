package app.messaging;

/**
 * Fills its field from ServiceLocator8.lazyOf(196966) each time an instance is built.
 */
public final class LazyHolderF {
    public final ServiceLocator7 lazy = ServiceLocator8.lazyOf(196966);
}
