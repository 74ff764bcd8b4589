/*
 * Holds three ServiceLocator7 handles created at construction from numeric ids, one through
 * ProviderFactory2 and two through ServiceLocator8.
 */
package app.messaging;

public final class LazyServiceHolder {
    public final ServiceLocator7 lazyTracker = ProviderFactory2.create(114969);
    public final ServiceLocator7 lazyWorkerA = ServiceLocator8.of(83476);
    public final ServiceLocator7 lazyWorkerB = ServiceLocator8.of(83477);
}
