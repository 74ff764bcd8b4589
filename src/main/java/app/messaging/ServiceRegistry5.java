/*
 * Gathers six service locators, a RegistryHelper and two AtomicReferences for each instance, all
 * created at construction.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceRegistry5 {
    public final ServiceLocator7 lazyA = ProviderFactory2.provideLazy(82375);
    public final ServiceLocator7 lazyB = ProviderFactory2.provideLazy(82299);
    public final ServiceLocator7 lazyC = ServiceLocator8.locate(83866);
    public final ServiceLocator7 lazyD = MessagingHelpers2.getServiceRegistry();
    public final ServiceLocator7 lazyE = ProviderFactory2.provideLazy(82271);
    public final ServiceLocator7 lazyF = ProviderFactory.provideAlternate();
    public final RegistryHelper helper = new RegistryHelper();
    /**
     * Both references start null, and AtomicReference lets threads set or swap their values
     * without extra locking.
     */
    public final AtomicReference ref = new AtomicReference<>(null);
    public final AtomicReference ref2 = new AtomicReference<>(null);
}
