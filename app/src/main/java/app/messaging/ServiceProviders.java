/*
 * Holds a shared default preference key and three locators, created per instance from fixed ids;
 * one of them comes from a different factory.
 */
package app.messaging;

public final class ServiceProviders {
    public static final PrefKey defaultConfig = PrefKeys.DEFAULT_KEY;
    public final ServiceLocator7 configProvider = ServiceLocator8.create(81993);
    public final ServiceLocator7 userProvider = ProviderFactory2.create(98331);
    public final ServiceLocator7 cacheProvider = ServiceLocator8.create(81985);

    /** A handle on the service behind the id, looked up on first use (as ServiceLocator8.create). */
    public static ServiceLocator7 create(int id) {
        return new ServiceLocator7(id, null);
    }

    public static ServiceLocator7 of(int id) {
        return new ServiceLocator7(id, null);
    }

    public static ServiceLocator7 lazy(int id) {
        return new ServiceLocator7(id, null);
    }
}
