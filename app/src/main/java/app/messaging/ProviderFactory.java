/*
 * Hands out handles (ServiceLocator7) on the services behind ids, and looks services up by id
 * (see ServiceTable).
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> T checkResult(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T configOf(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T contextOf(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T forId(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T forUser(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getConfigContext(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getFor(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getMobileConfig(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getNullable(int id) {
        return (T) ServiceTable.find(id, null);
    }

    public static <T> T getPerfLogger(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getQuickPerformanceLogger(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getValue(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T hashCodeOf(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T hashOf(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T listOf(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T makeProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T mobileConfigOf(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T newArrayList(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T nullSafeHash(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T obtainProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T preload(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T provide(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T testValue(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T throwIfFailure(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T throwOnFailure(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T touchProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T warmProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }
}
