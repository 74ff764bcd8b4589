/*
 * Captures a store provider from ThreadViewHelper as primary and a ServiceLocator8 lookup as
 * fallback, both resolved once when the object is built.
 */
package app.messaging;

/**
 * Service holder with primary and fallback services
 */
public final class ServiceHolder25 {
    public final ServiceLocator7 primary;
    public final ServiceLocator7 fallback;

    public ServiceHolder25() {
        this.primary = ThreadViewHelper.getStoreProvider();
        this.fallback = ServiceLocator8.get(131320);
    }
}
