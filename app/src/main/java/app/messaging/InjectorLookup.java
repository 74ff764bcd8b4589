package app.messaging;

/**
 * Looks application services up by id (see ServiceTable), at once or as a handle that looks the
 * service up on first use (see ServiceLocator7).
 */
@SuppressWarnings("unchecked")
public final class InjectorLookup {
    private InjectorLookup() {
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }
}
