/*
 * Hands out handles (ServiceLocator7) on the services behind ids, as ProviderFactory2 does (see
 * ServiceTable); a handle with a scope gives the service of that scope.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ServiceLocators {
    private ServiceLocators() {
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }
}
