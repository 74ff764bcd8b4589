/*
 * Hands out handles (ServiceLocator7) on the services behind ids, as ProviderFactory2 does (see
 * ServiceTable); a handle with a scope gives the service of that scope.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ServiceLocatorKt {
    private ServiceLocatorKt() {
    }

    public static <T> T service(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provide(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }
}
