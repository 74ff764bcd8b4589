/*
 * Hands out handles (ServiceLocator7) on the services behind ids, looked up on first use, and
 * looks application services up by id (see ServiceTable).
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class LazyServiceLocator {
    private LazyServiceLocator() {
    }

    public static <T> T create(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getOptionalService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyLoad(int id) {
        return (T) new ServiceLocator7(id, null);
    }
}
