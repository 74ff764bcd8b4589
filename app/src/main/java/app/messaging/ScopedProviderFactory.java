/*
 * Hands out handles (ServiceLocator7) on the application services behind ids.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ScopedProviderFactory {
    private ScopedProviderFactory() {
    }

    public static <T> T create(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }
}
