package app.messaging;

/**
 * Holds three providers created at construction, plus a mutable timestamp, app state settings and
 * service config.
 */
public final class ServiceDependencies {

    public final ServiceLocator7 serviceA =
            ProviderFactory2.create(131141);

    public final ServiceLocator7 serviceB =
            ProviderFactory2.create(82373);

    public final ServiceLocator7 serviceC =
            ProviderFactory2.create(65656);

    public long timestamp;

    public AppStateSettings state;

    public ServiceConfig config;
}
