package app.messaging;

/**
 * Creates three ServiceLocator7 providers when constructed. Two come from ProviderFactory2.of and
 * one from ServiceLocator8.of, each with a fixed id.
 */
@SuppressWarnings("unchecked")
public final class LazyProviders {
    public final ServiceLocator7 providerA;
    public final ServiceLocator7 providerB;
    public final ServiceLocator7 providerC;

    public LazyProviders() {
        this.providerA = ProviderFactory2.of(131925);
        this.providerB = ServiceLocator8.of(181018);
        this.providerC = ProviderFactory2.of(180999);
    }

    // Handles (ServiceLocator7) on the services behind ids, as ProviderFactory2 hands them out.
    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    // A handle taken with no id (see ResultWrapper.newProvider).
    public static <T> T create() {
        return ResultWrapper.newProvider();
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }
}
