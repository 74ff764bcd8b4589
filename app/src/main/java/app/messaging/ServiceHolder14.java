package app.messaging;

/**
 * Holds one provider, obtained from ProviderFactory2 when the instance is created.
 */
public final class ServiceHolder14 {
    public final ServiceLocator7 serviceProvider = ProviderFactory2.of(131220);
}
