/*
 * Hands out handles (ServiceLocator7) on the services behind ids, as ProviderFactory2 does (see
 * ServiceTable).
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ScopedLazyProviders {
    private ScopedLazyProviders() {
    }

    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T forId(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }
}
