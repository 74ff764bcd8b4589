package app.messaging;

/**
 * Fills its field from ServiceProviders.lazyService() each time an instance is built.
 */
public final class LazyHolderO {
    public final ServiceLocator7 lazy = ServiceProviders.lazyService();
}
